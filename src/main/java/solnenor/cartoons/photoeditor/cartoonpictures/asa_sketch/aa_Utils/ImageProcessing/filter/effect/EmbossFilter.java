/*
 * Adds a directional relief to each pixel in one GPU pass by reading its eight neighbours one
 * pixel apart. The intensity is fixed at construction and is uploaded, together with the texel
 * size, on every passShaderValues.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Emboss: the 3x3 kernel (-2 -1 0 / -1 1 1 / 0 1 2) with every neighbour weight times intensity,
 * so flat areas keep their colour and edges get light and shadow from one side.
 */
public class EmbossFilter extends BasicFilter {

    private float intensity;
    private int intensityHandle, texelSizeHandle;

    public EmbossFilter(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        intensityHandle = GLES20.glGetUniformLocation(programHandle, "u_Intensity");
        texelSizeHandle = GLES20.glGetUniformLocation(programHandle, "u_TexelSize");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityHandle, intensity);
        // One pixel in texture coordinates, recomputed on every call so that neighbours stay one
        // pixel apart if the size changes.
        GLES20.glUniform2f(texelSizeHandle, 1f / getWidth(), 1f / getHeight());
    }

    @Override
    public String getFragmentShader() {
        // The relief weights sum to zero, so an area of flat value v gives v + v + 2v - v - v - 2v
        // = 0 and keeps its colour; alpha is always written as 1.
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform vec2 u_TexelSize;\n"
                + "uniform float u_Intensity;\n"
                + "varying vec2 v_TexCoord;\n"
                + "vec3 px(float x, float y) {\n"
                + "  return texture2D(u_Texture0, v_TexCoord + vec2(x, y) * u_TexelSize).rgb;\n"
                + "}\n"
                + "void main() {\n"
                + "  vec3 relief = px(1.0, 0.0) + px(0.0, 1.0) + 2.0 * px(1.0, 1.0)\n"
                + "      - px(-1.0, 0.0) - px(0.0, -1.0) - 2.0 * px(-1.0, -1.0);\n"
                + "  gl_FragColor = vec4(px(0.0, 0.0) + u_Intensity * relief, 1.0);\n"
                + "}\n";
    }
}
