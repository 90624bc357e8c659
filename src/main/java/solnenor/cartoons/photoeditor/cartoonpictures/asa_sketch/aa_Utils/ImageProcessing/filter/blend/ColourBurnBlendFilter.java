package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Colour burn: the base (slot 0) darkened by the blend layer (slot 1), 1 - (1 - base) / blend;
 * white in the base stays white, black in the layer burns to black.
 */
public class ColourBurnBlendFilter extends MultiInputFilter {

    public ColourBurnBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 a = texture2D(u_Texture0, v_TexCoord);\n"
            + "  vec3 b = texture2D(u_Texture1, v_TexCoord).rgb;\n"
            + "  vec3 c = 1.0 - min((1.0 - a.rgb) / max(b, 0.001), 1.0);\n"
            + "  gl_FragColor = vec4(c, a.a);\n"
            + "}\n";
    }
}
