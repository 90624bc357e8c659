package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend;

/**
 * The fragment shader of a blend: a is the base (slot 0), b the blend layer's colour (slot 1);
 * body sets vec3 c, drawn with the base's alpha. functions come before main.
 */
final class BlendShader {

    private BlendShader() {
    }

    static String of(String functions, String body) {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\nvarying vec2 v_TexCoord;\n"
            + functions
            + "void main() {\n  vec4 a = texture2D(u_Texture0, v_TexCoord);\n"
            + "  vec3 b = texture2D(u_Texture1, v_TexCoord).rgb;\n"
            + body
            + "  gl_FragColor = vec4(c, a.a);\n"
            + "}\n";
    }
}
