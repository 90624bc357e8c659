/*
 * Callback for receiving a texture from a GLTextureOutputRenderer, with a flag telling whether it
 * carries new data.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {

    void newTextureReady(final int texture, GLTextureOutputRenderer source, final boolean newData);
}
