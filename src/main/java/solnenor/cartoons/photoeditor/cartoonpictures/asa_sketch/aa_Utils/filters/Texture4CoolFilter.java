package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

/**
 * The SPARSE style of Texture4FilterNullB: tones above 0.60 stay white, and the four atlas
 * quadrants share the darker rest, so strokes are few.
 */
public class Texture4CoolFilter extends Texture4FilterNullB {

    public Texture4CoolFilter(Context context, int resourceId, int scaling) {
        super(context, resourceId, scaling);
    }

    @Override
    public String getFragmentShader() {
        return PTexture4Filter.atlasShader(scaling,
            "if (gray > 0.60)\n"
            + "color = vec3(1.0);\n"
            + "else if (gray > 0.40)\n"
            + "color = texture2D(u_Texture1, modi).rgb;\n"
            + "else if (gray > 0.25)\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n"
            + "else if (gray > 0.10)\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n"
            + "else\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n");
    }
}
