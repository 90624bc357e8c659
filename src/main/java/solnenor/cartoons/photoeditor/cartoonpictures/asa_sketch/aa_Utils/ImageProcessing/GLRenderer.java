/*
 * A single full-screen draw pass. The first onDrawFrame compiles and links the two shader strings
 * into a program and looks up the attribute and uniform locations. Each frame then sets the
 * viewport to the render size, binds texture_in to unit 0 and draws a four-vertex triangle strip.
 * Subclasses change the pass by overriding getFragmentShader, and add uniforms by extending
 * initShaderHandles and passShaderValues, calling the super versions. destroy drops the program
 * and clears the flag, so prepare rebuilds it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One GLES20 pass: draws texture_in over a full quad, through the fragment shader of the class,
 * into whatever framebuffer is bound (the screen here; GLTextureOutputRenderer binds its own).
 * The program is built on the GL thread at the first frame, or earlier through initWithGLContext.
 */
public class GLRenderer {

    /**
     * Subclass shaders must use these names for the vertex data and the first texture.
     */
    protected static final String ATTRIBUTE_POSITION = "a_Position";
    protected static final String ATTRIBUTE_TEXCOORD = "a_TexCoord";
    protected static final String VARYING_TEXCOORD = "v_TexCoord";
    protected static final String UNIFORM_TEXTURE0 = "u_Texture0";

    /**
     * The four corners of clip space in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right. One strip of four vertices therefore covers the whole target.
     */
    private static final FloatBuffer POSITIONS = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    /** Texture rows run from the image's top, so the screen, whose y goes up, reads them flipped. */
    protected static final FloatBuffer FLIPPED_TEXTURE_VERTICES = floats(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f);
    /**
     * Same corner order as POSITIONS, with v running the same way as y, so the texture is read
     * unflipped.
     */
    protected static final FloatBuffer TEXTURE_VERTICES = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

    /**
     * GL texture name drawn by the next frame; callers set it before onDrawFrame.
     */
    protected int texture_in;
    protected int programHandle;
    /**
     * Subclasses may swap in TEXTURE_VERTICES; the buffer is read at each passShaderValues.
     */
    protected FloatBuffer textureVertices = FLIPPED_TEXTURE_VERTICES;

    private int positionHandle;
    private int texCoordHandle;
    private int textureHandle;
    private int width;
    private int height;
    /**
     * True only after a successful link; prepare checks it and destroy clears it.
     */
    private boolean initialised;

    public void setRenderSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Builds the program from getVertexShader and getFragmentShader; needs the GL thread. */
    public void initWithGLContext() {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, getVertexShader());
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, getFragmentShader());
        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, vertexShader);
        GLES20.glAttachShader(programHandle, fragmentShader);
        GLES20.glLinkProgram(programHandle);
        // The shaders can be flagged for deletion once attached; GL frees them together with the
        // program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linked, 0);
        // On link failure the program is deleted and the handle reset to 0, so initialised stays
        // false and the next prepare tries again.
        if (linked[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(programHandle);
            GLES20.glDeleteProgram(programHandle);
            programHandle = 0;
            throw new RuntimeException(getClass().getSimpleName() + ": program did not link: " + log);
        }
        // Locations are read only after a successful link, since they belong to the linked
        // program.
        initShaderHandles();
        initialised = true;
    }

    /** Builds the program unless it is built already. */
    public void prepare() {
        if (!initialised) {
            initWithGLContext();
        }
    }

    public void onDrawFrame() {
        prepare();
        // The viewport comes from setRenderSize; a renderer that was never sized gets 0 by 0 and
        // draws nothing.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(programHandle);
        passShaderValues();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void initShaderHandles() {
        positionHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_POSITION);
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, ATTRIBUTE_TEXCOORD);
        textureHandle = GLES20.glGetUniformLocation(programHandle, UNIFORM_TEXTURE0);
    }

    public void passShaderValues() {
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, POSITIONS);
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureVertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
        // Sampler u_Texture0 reads unit 0, the unit texture_in was just bound to.
        GLES20.glUniform1i(textureHandle, 0);
    }

    public String getVertexShader() {
        return "attribute vec4 " + ATTRIBUTE_POSITION + ";\n"
                + "attribute vec2 " + ATTRIBUTE_TEXCOORD + ";\n"
                + "varying vec2 " + VARYING_TEXCOORD + ";\n"
                + "void main() {\n"
                + "  " + VARYING_TEXCOORD + " = " + ATTRIBUTE_TEXCOORD + ";\n"
                + "  gl_Position = " + ATTRIBUTE_POSITION + ";\n"
                + "}\n";
    }

    public String getFragmentShader() {
        return "precision mediump float;\n"
                + "uniform sampler2D " + UNIFORM_TEXTURE0 + ";\n"
                + "varying vec2 " + VARYING_TEXCOORD + ";\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(" + UNIFORM_TEXTURE0 + ", " + VARYING_TEXCOORD + ");\n"
                + "}\n";
    }

    /** Frees the program on the GL thread; the next frame builds it again. */
    public void destroy() {
        // Handle 0 means no program, so a second destroy does nothing.
        if (programHandle != 0) {
            GLES20.glDeleteProgram(programHandle);
            programHandle = 0;
        }
        initialised = false;
    }

    private int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A failed compile throws with the driver's log and the class name.
        if (compiled[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(getClass().getSimpleName() + ": shader did not compile: " + log);
        }
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        // A direct buffer in native byte order, as GL reads client arrays; at 4 bytes a float, 8
        // values take 32 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds so GL reads from the first value.
        buffer.put(values).position(0);
        return buffer;
    }
}
