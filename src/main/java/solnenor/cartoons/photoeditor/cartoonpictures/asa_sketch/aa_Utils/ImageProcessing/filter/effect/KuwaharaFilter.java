package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Kuwahara smoothing: each pixel takes the mean colour of whichever of its four (radius+1)-square
 * corner quadrants has the least variance, which flattens areas and keeps edges. The radius is
 * baked into the shader, whose loops need constant bounds, so it is fixed once built.
 */
public class KuwaharaFilter extends BasicFilter {

    /** Samples along a quadrant's side, and the pixel offset of the first; baked in the shader. */
    protected int side;
    protected float first;
    private int texelSizeHandle;

    public KuwaharaFilter(int radius) {
        side = radius + 1;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        texelSizeHandle = GLES20.glGetUniformLocation(programHandle, "u_TexelSize");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform2f(texelSizeHandle, 1f / getWidth(), 1f / getHeight());
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform vec2 u_TexelSize;\n"
                + "varying vec2 v_TexCoord;\n"
                + "const int SIDE = " + side + ";\n"
                + "const float FIRST = " + first + ";\n"
                + "const float COUNT = " + (float) (side * side) + ";\n"
                + "void add(vec2 offset, inout vec3 sum, inout vec3 squares) {\n"
                + "  vec3 c = texture2D(u_Texture0, v_TexCoord + offset).rgb;\n"
                + "  sum += c;\n"
                + "  squares += c * c;\n"
                + "}\n"
                + "float variance(vec3 mean, vec3 squares) {\n"
                + "  return dot(squares / COUNT - mean * mean, vec3(1.0));\n"
                + "}\n"
                + "void main() {\n"
                + "  vec3 m0 = vec3(0.0), m1 = vec3(0.0), m2 = vec3(0.0), m3 = vec3(0.0);\n"
                + "  vec3 s0 = vec3(0.0), s1 = vec3(0.0), s2 = vec3(0.0), s3 = vec3(0.0);\n"
                + "  for (int j = 0; j < SIDE; j++) {\n"
                + "    for (int i = 0; i < SIDE; i++) {\n"
                + "      vec2 d = (vec2(float(i), float(j)) + FIRST) * u_TexelSize;\n"
                + "      add(-d, m0, s0);\n"
                + "      add(vec2(d.x, -d.y), m1, s1);\n"
                + "      add(vec2(-d.x, d.y), m2, s2);\n"
                + "      add(d, m3, s3);\n"
                + "    }\n"
                + "  }\n"
                + "  m0 /= COUNT; m1 /= COUNT; m2 /= COUNT; m3 /= COUNT;\n"
                + "  vec3 colour = m0;\n"
                + "  float least = variance(m0, s0);\n"
                + "  float v = variance(m1, s1);\n"
                + "  if (v < least) { least = v; colour = m1; }\n"
                + "  v = variance(m2, s2);\n"
                + "  if (v < least) { least = v; colour = m2; }\n"
                + "  if (variance(m3, s3) < least) colour = m3;\n"
                + "  gl_FragColor = vec4(colour, 1.0);\n"
                + "}\n";
    }
}
