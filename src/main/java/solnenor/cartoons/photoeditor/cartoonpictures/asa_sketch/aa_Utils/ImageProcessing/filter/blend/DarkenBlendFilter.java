package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Darken: the darker of the base (slot 0) and the blend layer (slot 1), per channel.
 */
public class DarkenBlendFilter extends MultiInputFilter {

    public DarkenBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return BlendShader.of("",
            "  vec3 c = min(a.rgb, b);\n");
    }
}
