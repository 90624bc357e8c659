/*
 * Renders one stage of an image chain off screen and passes the result downstream. Each
 * onDrawFrame first makes sure a framebuffer exists with a colour texture of the current size,
 * then runs the inherited onDrawFrame into it. It then restores the default framebuffer and hands
 * the texture to every registered target. The framebuffer and its texture are created on demand,
 * rebuilt on resize and freed in destroy.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input;

import android.opengl.GLES20;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.GLRenderer;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output.GLTextureInputRenderer;

/**
 * Draws into its own framebuffer texture at its render size, then hands that texture to each
 * target with itself as the source.
 */
public class GLTextureOutputRenderer extends GLRenderer {

    /**
     * The list is copy-on-write, so targets can be added or removed while handOn iterates without
     * a ConcurrentModificationException; the loop sees the list as it was when the loop began.
     */
    private final List<GLTextureInputRenderer> targets = new CopyOnWriteArrayList<>();
    private final int[] frameBuffer = new int[1];
    private final int[] texture_out = new int[1];
    private int frameWidth;
    private int frameHeight;

    public GLTextureOutputRenderer() {
        textureVertices = TEXTURE_VERTICES;
    }

    public void addTarget(GLTextureInputRenderer target) {
        // A target that is already present, by equals, is not added again, so it gets each texture
        // only once.
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(GLTextureInputRenderer target) {
        targets.remove(target);
    }

    @Override
    public void onDrawFrame() {
        // The framebuffer is rebuilt whenever the size differs from the one the texture was
        // allocated at; otherwise drawing would use a texture of the old dimensions.
        if (frameBuffer[0] == 0 || frameWidth != getWidth() || frameHeight != getHeight()) {
            initFrameBuffer();
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        super.onDrawFrame();
        // Unbound before handing on, so each target starts from the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        handOn(texture_out[0]);
    }

    /** Gives the texture to every target, each one ready for GL before its first texture. */
    protected void handOn(int texture) {
        for (GLTextureInputRenderer target : targets) {
            if (target instanceof GLRenderer) {
                ((GLRenderer) target).prepare();
            }
            target.newTextureReady(texture, this, true);
        }
    }

    @Override
    public void destroy() {
        deleteFrameBuffer();
        super.destroy();
    }

    private void initFrameBuffer() {
        // The old pair is freed first, so a resize does not leave the previous framebuffer and
        // texture allocated.
        deleteFrameBuffer();
        frameWidth = getWidth();
        frameHeight = getHeight();
        GLES20.glGenFramebuffers(1, frameBuffer, 0);
        GLES20.glGenTextures(1, texture_out, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_out[0]);
        // A null pixel pointer allocates storage without uploading data; the draw fills it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, frameWidth, frameHeight, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture_out[0], 0);
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The framebuffer is unbound before throwing, and the message carries the class name and
        // the GL status code.
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(getClass().getSimpleName() + ": framebuffer incomplete: " + status);
        }
    }

    private void deleteFrameBuffer() {
        if (frameBuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            GLES20.glDeleteTextures(1, texture_out, 0);
            // Zeroing these makes the next onDrawFrame build a new pair.
            frameBuffer[0] = 0;
            texture_out[0] = 0;
        }
    }
}
