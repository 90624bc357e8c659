/*
 * Turns the image into black edge lines on white by comparing each pixel with the mean luminance
 * of the 25 pixels around it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Black where the luminance falls below the mean of its 5x5 neighbourhood (less a small margin,
 * so flat areas stay white), white elsewhere: dark lines along edges.
 */
public class AdaptiveThresholdFilter extends BasicFilter {

    private int texelHandle;

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelHandle = GLES20.glGetUniformLocation(programHandle, "u_Texel");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // One texel as a fraction of the render size, so offsets of i and j step whole pixels; a
        // width of 400 gives 0.0025.
        GLES20.glUniform2f(texelHandle, 1f / getWidth(), 1f / getHeight());
    }

    @Override
    public String getFragmentShader() {
        // step(edge, x) is 1 when x >= edge. With a mean of 0.6 the edge is 0.55, so a pixel of
        // 0.52 turns black and one of 0.56 turns white.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform vec2 u_Texel;\nvarying vec2 v_TexCoord;\n"
            + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main() {\n"
            + "  float sum = 0.0;\n"
            + "  for (int i = -2; i <= 2; i++) {\n"
            + "    for (int j = -2; j <= 2; j++) {\n"
            + "      vec2 at = v_TexCoord + vec2(float(i), float(j)) * u_Texel;\n"
            + "      sum += dot(texture2D(u_Texture0, at).rgb, W);\n"
            + "    }\n"
            + "  }\n"
            + "  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  gl_FragColor = vec4(vec3(step(sum / 25.0 - 0.05, dot(c.rgb, W))), c.a);\n"
            + "}\n";
    }
}
