package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Linear burn: base (slot 0) + blend layer (slot 1) - 1, cut at 0.
 */
public class LinearBurnBlendFilter extends MultiInputFilter {

    public LinearBurnBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 a = texture2D(u_Texture0, v_TexCoord);\n"
            + "  vec3 b = texture2D(u_Texture1, v_TexCoord).rgb;\n"
            + "  gl_FragColor = vec4(max(a.rgb + b - 1.0, 0.0), a.a);\n"
            + "}\n";
    }
}
