package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Sepia: each channel a weighted sum of red, green and blue, giving warm brown tones.
 */
public class SepiaFilter extends BasicFilter {

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  gl_FragColor = vec4(dot(c.rgb, vec3(0.393, 0.769, 0.189)),\n"
            + "      dot(c.rgb, vec3(0.349, 0.686, 0.168)),\n"
            + "      dot(c.rgb, vec3(0.272, 0.534, 0.131)), c.a);\n"
            + "}\n";
    }
}
