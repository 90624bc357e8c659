package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing;

/**
 * Unsharp mask on luminance: the same sharpening, with a grey result.
 */
public class MonoUnsharpMaskFilter extends UnsharpMaskFilter {

    public MonoUnsharpMaskFilter(int blurSize, float intensity) {
        super(blurSize, intensity);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform vec2 u_Offset;\n"
                + "uniform float u_Intensity;\n"
                + "varying vec2 v_TexCoord;\n"
                + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
                + "float px(float x, float y) {\n"
                + "  return dot(texture2D(u_Texture0, v_TexCoord + vec2(x, y) * u_Offset).rgb, W);\n"
                + "}\n"
                + "void main() {\n"
                + "  float c = px(0.0, 0.0);\n"
                + "  float blur = (4.0 * c + 2.0 * (px(-1.0, 0.0) + px(1.0, 0.0) + px(0.0, -1.0) + px(0.0, 1.0))\n"
                + "      + px(-1.0, -1.0) + px(1.0, -1.0) + px(-1.0, 1.0) + px(1.0, 1.0)) / 16.0;\n"
                + "  gl_FragColor = vec4(vec3(c + u_Intensity * (c - blur)), 1.0);\n"
                + "}\n";
    }
}
