package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Sobel edge detection on luminance: the gradient magnitude comes out as grey, white edges on
 * black. Subclasses may replace the shader; u_TexelWidth and u_TexelHeight (one pixel of the
 * frame in texture coordinates) are set for them too.
 */
public class SobelEdgeDetectionFilter extends BasicFilter {

    private int texelWidthHandle, texelHeightHandle;

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelWidthHandle = GLES20.glGetUniformLocation(programHandle, "u_TexelWidth");
        texelHeightHandle = GLES20.glGetUniformLocation(programHandle, "u_TexelHeight");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(texelWidthHandle, 1f / getWidth());
        GLES20.glUniform1f(texelHeightHandle, 1f / getHeight());
    }

    @Override
    public String getFragmentShader() {
        return sobelShader("", "vec3(mag)");
    }

    /**
     * A Sobel shader on luminance that writes colour, an expression of the magnitude mag; the
     * uniforms it reads besides the texel size are declared in uniforms.
     */
    protected static String sobelShader(String uniforms, String colour) {
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform float u_TexelWidth;\n"
                + "uniform float u_TexelHeight;\n"
                + uniforms
                + "varying vec2 v_TexCoord;\n"
                + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
                + "float lum(float x, float y) {\n"
                + "  return dot(texture2D(u_Texture0, v_TexCoord + vec2(x * u_TexelWidth, y * u_TexelHeight)).rgb, W);\n"
                + "}\n"
                + "void main() {\n"
                + "  float tl = lum(-1.0, -1.0), t = lum(0.0, -1.0), tr = lum(1.0, -1.0);\n"
                + "  float l = lum(-1.0, 0.0), r = lum(1.0, 0.0);\n"
                + "  float bl = lum(-1.0, 1.0), b = lum(0.0, 1.0), br = lum(1.0, 1.0);\n"
                + "  float gx = tr + 2.0 * r + br - tl - 2.0 * l - bl;\n"
                + "  float gy = bl + 2.0 * b + br - tl - 2.0 * t - tr;\n"
                + "  float mag = length(vec2(gx, gy));\n"
                + "  gl_FragColor = vec4(" + colour + ", 1.0);\n"
                + "}\n";
    }
}
