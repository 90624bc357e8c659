package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Soft light: the blend layer (slot 1) gently darkens the base (slot 0) where it is below 0.5
 * and lightens it where above (the W3C soft-light formula).
 */
public class SoftLightBlendFilter extends MultiInputFilter {

    public SoftLightBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return BlendShader.of("",
            "  vec3 low = ((16.0 * a.rgb - 12.0) * a.rgb + 4.0) * a.rgb;\n"
            + "  vec3 d = mix(sqrt(a.rgb), low, step(a.rgb, vec3(0.25)));\n"
            + "  vec3 dark = a.rgb - (1.0 - 2.0 * b) * a.rgb * (1.0 - a.rgb);\n"
            + "  vec3 light = a.rgb + (2.0 * b - 1.0) * (d - a.rgb);\n"
            + "  vec3 c = mix(dark, light, step(0.5, b));\n");
    }
}
