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
        return BlendShader.of("",
            "  vec3 c = 1.0 - min((1.0 - a.rgb) / max(b, 0.001), 1.0);\n");
    }
}
