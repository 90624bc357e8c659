package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter;

/**
 * A pass whose fragment shader is given as text (u_Texture0, v_TexCoord); without one it copies
 * its input.
 */
public class GenericFilter extends BasicFilter {

    private String fragmentShader;

    public void setFragmentShader(String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader != null ? fragmentShader : super.getFragmentShader();
    }
}
