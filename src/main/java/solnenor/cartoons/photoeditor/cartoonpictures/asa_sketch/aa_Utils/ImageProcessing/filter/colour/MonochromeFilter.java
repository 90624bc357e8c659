/*
 * Recolours each pixel on the GPU: its luminance is overlay-blended with a stored colour, then
 * mixed back with the original by a fixed intensity. initShaderHandles looks up the two uniform
 * locations once, and passShaderValues uploads the colour and intensity on every call, so colour
 * changes reach the shader at the next one.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Tints the luminance with a colour, overlaid on it (mid-grey 0.5 leaves plain grey, lighter
 * lightens, darker darkens), then mixes that with the original by the intensity.
 */
public class MonochromeFilter extends BasicFilter {

    private final float[] colour = new float[3];
    private final float intensity;
    private int colourHandle;
    private int intensityHandle;

    public MonochromeFilter(float[] rgb, float intensity) {
        // Only the first three entries are read; a shorter array throws
        // ArrayIndexOutOfBoundsException, and because the values are copied, later changes to the
        // caller's array have no effect.
        System.arraycopy(rgb, 0, colour, 0, 3);
        this.intensity = intensity;
    }

    public void setColorls(float r, float g, float b) {
        colour[0] = r;
        colour[1] = g;
        colour[2] = b;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        colourHandle = GLES20.glGetUniformLocation(programHandle, "u_Colour");
        intensityHandle = GLES20.glGetUniformLocation(programHandle, "u_Intensity");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform3fv(colourHandle, 1, colour, 0);
        GLES20.glUniform1f(intensityHandle, intensity);
    }

    @Override
    public String getFragmentShader() {
        // Worked example: luminance 0.25 with colour 0.5 gives dark = 2 * 0.25 * 0.5 = 0.25, the
        // plain grey; intensity 0 returns the input unchanged, and alpha is always passed through.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform vec3 u_Colour;\nuniform float u_Intensity;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  vec3 dark = 2.0 * l * u_Colour;\n"
            + "  vec3 light = 1.0 - 2.0 * (1.0 - l) * (1.0 - u_Colour);\n"
            + "  vec3 tint = l < 0.5 ? dark : light;\n"
            + "  gl_FragColor = vec4(mix(c.rgb, tint, u_Intensity), c.a);\n"
            + "}\n";
    }
}
