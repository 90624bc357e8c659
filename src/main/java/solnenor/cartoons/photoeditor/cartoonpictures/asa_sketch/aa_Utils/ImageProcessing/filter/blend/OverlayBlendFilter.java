package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Overlay: where the base (slot 0) is dark the blend layer (slot 1) multiplies it, where it is
 * light the layer screens it.
 */
public class OverlayBlendFilter extends MultiInputFilter {

    public OverlayBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return BlendShader.of("",
            "  vec3 m = 2.0 * a.rgb * b;\n"
            + "  vec3 s = 1.0 - 2.0 * (1.0 - a.rgb) * (1.0 - b);\n"
            + "  vec3 c = mix(m, s, step(0.5, a.rgb));\n");
    }
}
