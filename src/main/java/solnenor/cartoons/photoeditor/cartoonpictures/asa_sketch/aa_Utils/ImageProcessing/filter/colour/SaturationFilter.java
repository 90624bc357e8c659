/*
 * Adjusts colourfulness on the GPU by moving each pixel toward or away from its own luminance
 * grey; the amount is stored here and uploaded as a uniform on every passShaderValues.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Mixes the image with its luminance grey: 0 is grey, 1 the image as it is, above 1 more colourful.
 */
public class SaturationFilter extends BasicFilter {

    private float saturation;
    private int saturationHandle;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        saturationHandle = GLES20.glGetUniformLocation(programHandle, "u_Saturation");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(saturationHandle, saturation);
    }

    @Override
    public String getFragmentShader() {
        // mix(l, c, s) is l + s * (c - l): with s = 2, red 0.6 and luminance 0.5 give 0.7, while a
        // negative s carries each channel past the grey to the other side; alpha is kept.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform float u_Saturation;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  gl_FragColor = vec4(mix(vec3(l), c.rgb, u_Saturation), c.a);\n"
            + "}\n";
    }
}
