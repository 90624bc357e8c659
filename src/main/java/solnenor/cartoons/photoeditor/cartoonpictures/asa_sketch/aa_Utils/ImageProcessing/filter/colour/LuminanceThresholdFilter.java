/*
 * Reduces the image to black and white by one fixed luminance threshold and keeps alpha.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * White where the luminance is above the threshold, black where it is at or below it.
 */
public class LuminanceThresholdFilter extends BasicFilter {

    private final float threshold;
    private int thresholdHandle;

    /**
     * The threshold is compared with a luminance whose weights sum to 1, so values from 0 to 1 are
     * the useful range. It stays fixed for the filter's life.
     */
    public LuminanceThresholdFilter(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        thresholdHandle = GLES20.glGetUniformLocation(programHandle, "u_Threshold");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(thresholdHandle, threshold);
    }

    @Override
    public String getFragmentShader() {
        // step(l, u_Threshold) is 1 when the threshold is at least l. With a threshold of 0.5, a
        // luminance of 0.5 gives black and 0.51 gives white.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform float u_Threshold;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  gl_FragColor = vec4(vec3(1.0 - step(l, u_Threshold)), c.a);\n"
            + "}\n";
    }
}
