package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

/**
 * The NORMAL style of Texture4FilterNullB: the same atlas quadrants by luminance, but the
 * darkest tones, at or below 0.10, stay black.
 */
public class PTexture4Filter extends Texture4FilterNullB {

    public PTexture4Filter(Context context, int resourceId, int scaling) {
        super(context, resourceId, scaling);
    }

    @Override
    public String getFragmentShader() {
        return atlasShader(scaling,
            "if (gray > 0.75)\n"
            + "color = texture2D(u_Texture1, modi).rgb;\n"
            + "else if (gray > 0.50)\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n"
            + "else if (gray > 0.25)\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n"
            + "else if (gray > 0.10)\n"
            + "color = texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n"
            + "else\n"
            + "color = vec3(0.0);\n");
    }

    /**
     * Texture4FilterNullB's shader around colourChoice, the lines that set color from gray (the
     * luminance), sample4 (the input), and modi (the position in a quadrant of u_Texture1's
     * atlas, tiled scaling times across the frame).
     */
    static String atlasShader(float scaling, String colourChoice) {
        return ""
            + "precision highp float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\n"
            + "varying vec2 v_TexCoord;\n"
            + "const float scaling =" + scaling + ";\n"
            + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main()\n"
            + "{\n"
            + "vec3 color;\n"
            + "vec3 sample4 = texture2D(u_Texture0, v_TexCoord).rgb;\n"
            + "float gray = dot(sample4, W);\n"
            + "vec2 modi = mod(v_TexCoord, vec2(1.0/scaling))*scaling/2.0;\n"
            + colourChoice
            + "gl_FragColor = vec4(color, 1.0);\n"
            + "}\n";
    }
}
