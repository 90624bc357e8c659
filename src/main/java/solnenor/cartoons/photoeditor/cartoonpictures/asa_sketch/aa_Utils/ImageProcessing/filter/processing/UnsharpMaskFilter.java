/*
 * Sharpens an image in one GPU pass by subtracting a small blurred copy from each pixel and adding
 * the difference back, scaled by intensity. The blur spacing is fixed at construction, while
 * intensity can change between frames. Both reach the shader in passShaderValues, and subclasses
 * reuse the same shader body with their own output expression.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Unsharp mask: colour + intensity * (colour - blurred), the blur being a 3x3 Gaussian
 * (1 2 1 / 2 4 2 / 1 2 1) over neighbours blurSize pixels apart. Intensity 0 leaves the image as
 * it is.
 */
public class UnsharpMaskFilter extends BasicFilter {

    private final int blurSize;
    private float intensity;
    private int offsetHandle, intensityHandle;

    public UnsharpMaskFilter(int blurSize, float intensity) {
        this.blurSize = blurSize;
        this.intensity = intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        offsetHandle = GLES20.glGetUniformLocation(programHandle, "u_Offset");
        intensityHandle = GLES20.glGetUniformLocation(programHandle, "u_Intensity");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // blurSize pixels are converted to texture coordinates on each axis: blurSize 2 on a
        // 1000-pixel-wide frame gives 0.002.
        GLES20.glUniform2f(offsetHandle, (float) blurSize / getWidth(), (float) blurSize / getHeight());
        GLES20.glUniform1f(intensityHandle, intensity);
    }

    @Override
    public String getFragmentShader() {
        // With intensity 1, a pixel of 0.6 next to a blur of 0.5 becomes 0.6 + (0.6 - 0.5) = 0.7.
        return shader("c + u_Intensity * (c - blur)");
    }

    /** The blurred copy and the pixel, and colour, a vec3 expression of c and blur, drawn. */
    protected static String shader(String colour) {
        // The kernel weights 4 + 4 * 2 + 4 * 1 sum to 16, so a flat area blurs to itself; W is
        // declared for output expressions that need luminance. Alpha is always written as 1.
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform vec2 u_Offset;\n"
                + "uniform float u_Intensity;\n"
                + "varying vec2 v_TexCoord;\n"
                + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
                + "vec3 px(float x, float y) {\n"
                + "  return texture2D(u_Texture0, v_TexCoord + vec2(x, y) * u_Offset).rgb;\n"
                + "}\n"
                + "void main() {\n"
                + "  vec3 c = px(0.0, 0.0);\n"
                + "  vec3 blur = (4.0 * c + 2.0 * (px(-1.0, 0.0) + px(1.0, 0.0) + px(0.0, -1.0) + px(0.0, 1.0))\n"
                + "      + px(-1.0, -1.0) + px(1.0, -1.0) + px(-1.0, 1.0) + px(1.0, 1.0)) / 16.0;\n"
                + "  gl_FragColor = vec4(" + colour + ", 1.0);\n"
                + "}\n";
    }
}
