package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.helper.ImageHelper;

/**
 * The root of a chain: uploads the photo once and hands it on, at the photo's size, each frame.
 */
public class BitmapInput extends GLTextureOutputRenderer {

    private final Bitmap bitmap;

    public BitmapInput(Bitmap bitmap) {
        this.bitmap = bitmap;
        setRenderSize(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void onDrawFrame() {
        if (texture_in == 0) {
            texture_in = ImageHelper.bitmapToTexture(bitmap);
        }
        super.onDrawFrame();
    }

    @Override
    public void destroy() {
        if (texture_in != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture_in}, 0);
            texture_in = 0;
        }
        super.destroy();
    }
}
