package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output.GLTextureInputRenderer;

/**
 * One pass between a source and its targets: each texture it receives is drawn at once, at the
 * source's size, into this filter's own texture, which goes on to its targets.
 */
public class BasicFilter extends GLTextureOutputRenderer implements GLTextureInputRenderer {

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        texture_in = texture;
        setRenderSize(source.getWidth(), source.getHeight());
        onDrawFrame();
    }

    /** Sets a named setting on the slider scale; a filter without settings ignores it. */
    public void setParameter(String name, float value) {
    }

    /** Reads a named setting back on the slider scale; 0 for a name the filter doesn't read. */
    public float getParameter(String name) {
        return 0;
    }
}
