package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ThresoldHelper {

    private int thresholdValue;

    public void setThresholdValue(int value) {
        thresholdValue = value;
    }

    /**
     * A new bitmap, white where the luminance (0-255) is above the value set, black elsewhere.
     */
    public Bitmap getThresholdBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int lum = (299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000;
            pixels[i] = lum > thresholdValue ? Color.WHITE : Color.BLACK;
        }
        // mutable, as the textures are merged into it
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
