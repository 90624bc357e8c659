/*
 * Shifts every colour channel by one uniform value, which is sent at each draw.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Adds the brightness to each colour channel (0 leaves the image as it is).
 */
public class BrightnessFilter extends BasicFilter {

    private float brightness;
    private int brightnessHandle;

    /**
     * Negative values darken and positive values lighten.
     */
    public BrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    /**
     * Takes effect at the next drawn frame, since passShaderValues sends the current value on each
     * draw.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        brightnessHandle = GLES20.glGetUniformLocation(programHandle, "u_Brightness");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(brightnessHandle, brightness);
    }

    @Override
    public String getFragmentShader() {
        // For example, brightness 0.2 moves a channel of 0.5 to 0.7, and -0.2 moves it to 0.3;
        // alpha is kept.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform float u_Brightness;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  gl_FragColor = vec4(c.rgb + u_Brightness, c.a);\n"
            + "}\n";
    }
}
