/*
 * Blurs an image in one GPU pass by taking a normalised, Gaussian-weighted average of 49 samples
 * around each pixel. The sample spacing can change between frames through setBlur and is uploaded
 * on every passShaderValues.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Wide blur: a 7x7 Gaussian (sigma 2 samples) whose samples lie blurSize apart in texture
 * coordinates (0-1 across the frame, on both axes). 0 leaves the image as it is.
 */
public class WideBluFilter extends BasicFilter {

    private float blurSize;
    private int blurHandle;

    public WideBluFilter(float blurSize) {
        this.blurSize = blurSize;
    }

    public void setBlur(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        blurHandle = GLES20.glGetUniformLocation(programHandle, "u_Blur");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(blurHandle, blurSize);
    }

    @Override
    public String getFragmentShader() {
        // Each weight is exp(-d²/8), which is sigma 2: the centre gets 1 and the corner (3,3) gets
        // exp(-2.25), about 0.105. Dividing by the total keeps brightness. A spacing of 0.01 on a
        // 500-pixel frame puts samples 5 pixels apart, reaching 15 pixels each way. Alpha is
        // written as 1.
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform float u_Blur;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec3 sum = vec3(0.0);\n"
                + "  float total = 0.0;\n"
                + "  for (int j = -3; j <= 3; j++) {\n"
                + "    for (int i = -3; i <= 3; i++) {\n"
                + "      vec2 d = vec2(float(i), float(j));\n"
                + "      float w = exp(-dot(d, d) / 8.0);\n"
                + "      sum += w * texture2D(u_Texture0, v_TexCoord + d * u_Blur).rgb;\n"
                + "      total += w;\n"
                + "    }\n"
                + "  }\n"
                + "  gl_FragColor = vec4(sum / total, 1.0);\n"
                + "}\n";
    }
}
