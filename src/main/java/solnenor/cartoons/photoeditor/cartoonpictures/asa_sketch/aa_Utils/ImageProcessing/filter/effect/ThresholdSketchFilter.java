/*
 * Draws black-and-white line art from luminance edges, using the shared Sobel shader with a
 * threshold uniform added.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.SobelEdgeDetectionFilter;

/**
 * Sobel edges as ink: black where the edge magnitude is above the threshold, white elsewhere.
 */
public class ThresholdSketchFilter extends SobelEdgeDetectionFilter {

    private float threshold;
    private int thresholdHandle;

    public ThresholdSketchFilter(float threshold) {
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
        // The first argument declares u_Threshold for the shader. The magnitude runs from 0 to
        // about 5.66 (4√2), so a threshold of 1 inks only pixels whose gradient exceeds 1.
        return sobelShader("uniform float u_Threshold;\n", "vec3(mag > u_Threshold ? 0.0 : 1.0)");
    }
}
