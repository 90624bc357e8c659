package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;

/**
 * Colour: the hue and saturation of the blend layer (slot 1) on the luminance of the base
 * (slot 0), brought back into range around that luminance (the W3C non-separable colour mode).
 */
public class ColourBlendFilter extends MultiInputFilter {

    public ColourBlendFilter() {
        super(2);
    }

    @Override
    public String getFragmentShader() {
        return BlendShader.of("float lum(vec3 c) { return dot(c, vec3(0.3, 0.59, 0.11)); }\n",
            "  vec3 c = b + (lum(a.rgb) - lum(b));\n"
            + "  float l = lum(c);\n"
            + "  float n = min(min(c.r, c.g), c.b);\n"
            + "  float x = max(max(c.r, c.g), c.b);\n"
            + "  if (n < 0.0) c = l + (c - l) * l / (l - n);\n"
            + "  if (x > 1.0) c = l + (c - l) * (1.0 - l) / (x - l);\n");
    }
}
