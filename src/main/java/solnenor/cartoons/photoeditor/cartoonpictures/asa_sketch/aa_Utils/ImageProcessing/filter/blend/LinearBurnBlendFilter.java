/*
 * Blends two sources through BlendShader. For example, base 0.7 and layer 0.6 give 0.3, while base
 * 0.3 and layer 0.5 give -0.2, which is cut to 0.
 */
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
        return BlendShader.of("",
            "  vec3 c = max(a.rgb + b - 1.0, 0.0);\n");
    }
}
