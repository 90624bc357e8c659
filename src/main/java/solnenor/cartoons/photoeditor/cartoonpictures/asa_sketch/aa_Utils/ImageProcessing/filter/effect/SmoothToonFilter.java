/*
 * Turns a photo into a flat-shaded cartoon in a single GPU pass over each pixel's 3x3
 * neighbourhood, where one set of nine samples feeds both the blur mean and the Sobel gradient.
 * The parent's passShaderValues sets the texel width and height that this shader reads, and this
 * class uploads its own three values after those.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.SobelEdgeDetectionFilter;

/**
 * Cartoon look in one pass: the colour is mixed toward its 3x3 mean by blur (0 none, 1 full),
 * each channel is rounded to a multiple of 1/levels, and pixels whose Sobel magnitude is above
 * threshold turn black.
 */
public class SmoothToonFilter extends SobelEdgeDetectionFilter {

    private float threshold, blur, levels;
    private int thresholdHandle, blurHandle, levelsHandle;

    public SmoothToonFilter(float threshold, float blur, float levels) {
        this.threshold = threshold;
        this.blur = blur;
        this.levels = levels;
    }

    /**
     * The shader divides by this value, so it must not be zero; the new value reaches the shader
     * at the next passShaderValues.
     */
    public void setLevels(int levels) {
        this.levels = levels;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        thresholdHandle = GLES20.glGetUniformLocation(programHandle, "u_Threshold");
        blurHandle = GLES20.glGetUniformLocation(programHandle, "u_Blur");
        levelsHandle = GLES20.glGetUniformLocation(programHandle, "u_Levels");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(thresholdHandle, threshold);
        GLES20.glUniform1f(blurHandle, blur);
        GLES20.glUniform1f(levelsHandle, levels);
    }

    @Override
    public String getFragmentShader() {
        // With levels 4, a channel of 0.6 becomes floor(2.4 + 0.5) / 4 = 0.5. The gradient is
        // taken on luminance, so |gx| and |gy| are each at most 4 and the magnitude at most about
        // 5.66; a threshold at or above that draws no outlines.
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + "uniform float u_Threshold;\n"
                + "uniform float u_Blur;\n"
                + "uniform float u_Levels;\n"
                + "varying vec2 v_TexCoord;\n"
                + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
                + "vec3 px(float x, float y) {\n"
                + "  return texture2D(u_Texture0, v_TexCoord + vec2(x * u_TexelWidth, y * u_TexelHeight)).rgb;\n"
                + "}\n"
                + "void main() {\n"
                + "  vec3 tl = px(-1.0, -1.0), t = px(0.0, -1.0), tr = px(1.0, -1.0);\n"
                + "  vec3 l = px(-1.0, 0.0), c = px(0.0, 0.0), r = px(1.0, 0.0);\n"
                + "  vec3 bl = px(-1.0, 1.0), b = px(0.0, 1.0), br = px(1.0, 1.0);\n"
                + "  vec3 mean = (tl + t + tr + l + c + r + bl + b + br) / 9.0;\n"
                + "  float gx = dot(tr + 2.0 * r + br - tl - 2.0 * l - bl, W);\n"
                + "  float gy = dot(bl + 2.0 * b + br - tl - 2.0 * t - tr, W);\n"
                + "  vec3 colour = floor(mix(c, mean, u_Blur) * u_Levels + 0.5) / u_Levels;\n"
                + "  gl_FragColor = vec4(length(vec2(gx, gy)) > u_Threshold ? vec3(0.0) : colour, 1.0);\n"
                + "}\n";
    }
}
