package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

/**
 * Texture4FilterNullB's atlas quadrants by luminance, multiplied with the incoming colours, so
 * the texture shows through the picture in its own colours.
 */
public class TextureMixFilter extends Texture4FilterNullB {

    public TextureMixFilter(Context context, int resourceId, int scaling) {
        super(context, resourceId, scaling);
    }

    @Override
    public String getFragmentShader() {
        return PTexture4Filter.atlasShader(scaling,
            "vec2 quadrant = gray > 0.75 ? vec2(0.0) : gray > 0.50 ? vec2(0.5, 0.0) : gray > 0.25 ? vec2(0.0, 0.5) : vec2(0.5);\n"
            + "color = sample4 * texture2D(u_Texture1, modi + quadrant).rgb;\n");
    }
}
