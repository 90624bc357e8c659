/*
 * Maps each pixel's luminance onto a straight line between two fixed colours and keeps alpha.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Replaces each pixel by a colour between dark (at luminance 0) and light (at luminance 1).
 */
public class FalseColourFilter extends BasicFilter {

    private final float[] dark;
    private final float[] light;
    private int darkHandle;
    private int lightHandle;

    /**
     * Each array is read as one RGB vec3, so it needs at least three floats; the arrays are kept,
     * not copied.
     */
    public FalseColourFilter(float[] dark, float[] light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        darkHandle = GLES20.glGetUniformLocation(programHandle, "u_Dark");
        lightHandle = GLES20.glGetUniformLocation(programHandle, "u_Light");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // Both colours are sent on each draw.
        GLES20.glUniform3fv(darkHandle, 1, dark, 0);
        GLES20.glUniform3fv(lightHandle, 1, light, 0);
    }

    @Override
    public String getFragmentShader() {
        // The weights add up to 1, so white gives luminance 1 and draws light. A luminance of 0.25
        // gives dark plus a quarter of the way to light.
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform vec3 u_Dark;\nuniform vec3 u_Light;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  float l = dot(c.rgb, vec3(0.2125, 0.7154, 0.0721));\n"
            + "  gl_FragColor = vec4(mix(u_Dark, u_Light, l), c.a);\n"
            + "}\n";
    }
}
