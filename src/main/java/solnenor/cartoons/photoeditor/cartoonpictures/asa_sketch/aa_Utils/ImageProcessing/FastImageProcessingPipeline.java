package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GLSurfaceView.Renderer: each frame it clears the surface and draws the root input, which
 * hands its texture down the chain. Renderers handed to addFilterToDestroy are destroyed on the GL
 * thread at the next frame. Changes to the chain are made holding this object's lock.
 */
public class FastImageProcessingPipeline implements GLSurfaceView.Renderer {

    private final List<GLRenderer> toDestroy = new ArrayList<>();
    private GLRenderer rootRenderer;
    private int width;
    private int height;

    public synchronized void setRootRenderer(GLRenderer rootRenderer) {
        this.rootRenderer = rootRenderer;
    }

    public synchronized void addFilterToDestroy(GLRenderer renderer) {
        toDestroy.add(renderer);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        for (GLRenderer renderer : toDestroy) {
            renderer.destroy();
        }
        toDestroy.clear();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (rootRenderer != null) {
            rootRenderer.onDrawFrame();
        }
    }
}
