/*
 * Stand-in for the GPU's shader compiler, for runs under Robolectric, which has no GPU. It extends
 * Robolectric's own GLES20 shadow (that one hands out ids and says that every shader compiled) and
 * compiles each shader with Debian's glslangValidator as OpenGL ES GLSL 1.00, so that
 * COMPILE_STATUS and the info log tell the truth. Registered for every run in
 * robolectric.properties.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.stubs;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(GLES20.class)
public class GlslangShadowGLES20 extends ShadowGLES20 {

    private static final Map<Integer, Integer> types = new ConcurrentHashMap<>();
    private static final Map<Integer, String> sources = new ConcurrentHashMap<>();
    private static final Map<Integer, String> logs = new ConcurrentHashMap<>();
    /** Compiler results by stage and source: the same shader is compiled once per run. */
    private static final Map<String, String> results = new ConcurrentHashMap<>();
    private static final String COMPILED = "";

    @Implementation
    protected static int glCreateShader(int type) {
        int shader = ShadowGLES20.glCreateShader(type);
        types.put(shader, type);
        return shader;
    }

    @Implementation
    protected static void glShaderSource(int shader, String string) {
        sources.put(shader, string);
    }

    @Implementation
    protected static void glCompileShader(int shader) {
        String stage = types.get(shader) == GLES20.GL_VERTEX_SHADER ? "vert" : "frag";
        String source = sources.getOrDefault(shader, "");
        logs.put(shader, results.computeIfAbsent(stage + "\n" + source, key -> compile(stage, source)));
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
        if (pname == GLES20.GL_COMPILE_STATUS) {
            params[offset] = COMPILED.equals(logs.get(shader)) ? GLES20.GL_TRUE : GLES20.GL_FALSE;
        } else {
            ShadowGLES20.glGetShaderiv(shader, pname, params, offset);
        }
    }

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        return logs.getOrDefault(shader, "");
    }

    @Implementation
    protected static void glDeleteShader(int shader) {
        types.remove(shader);
        sources.remove(shader);
        logs.remove(shader);
    }

    /** Returns COMPILED, or glslang's log. A shader with no #version is GLSL ES 1.00, as on GLES 2. */
    private static String compile(String stage, String source) {
        String text = source.contains("#version") ? source : "#version 100\n#line 1\n" + source;
        try {
            Process process = new ProcessBuilder("glslangValidator", "--stdin", "-S", stage)
                    .redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream output = process.getInputStream()) {
                output.transferTo(out);
            }
            String log = out.toString(StandardCharsets.UTF_8).replaceFirst("^stdin\\s*", "").trim();
            return process.waitFor() == 0 ? COMPILED : log;
        } catch (IOException e) {
            throw new IllegalStateException("glslangValidator could not be run", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
