/*
 * Makes a colour-dodge pencil sketch on the CPU: the luminance and its inverse per pixel, a
 * separable box blur of the inverse, then a dodge that turns flat areas white and leaves dark
 * lines at edges. Until getSimpleSketchValue is called, the radius is 0 and the blur leaves the
 * inverse as it is.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Color;

public class SecondSketchFilter {

    private int blur;

    /**
     * Sets the blur radius, in pixels.
     */
    public void getSimpleSketchValue(int value) {
        blur = value;
    }

    /**
     * A simple pencil sketch: the grey image, inverted, box-blurred by the radius set, and
     * colour-dodged onto the grey.
     */
    public Bitmap getSimpleSketch(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] grey = new int[w * h];
        int[] inverted = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights 0.299, 0.587 and 0.114 are kept as integer thousandths and truncated:
            // pure red gives 76245 / 1000 = 76.
            grey[i] = (299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000;
            inverted[i] = 255 - grey[i];
        }

        // box blur, a row pass then a column pass, edges clamped
        int[] rows = new int[w * h];
        int[] blurred = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -blur; k <= blur; k++) {
                    // Clamping the index repeats the edge pixel, so the divisor stays 2 * blur + 1
                    // everywhere; with radius 2 the two passes together average a 5 by 5 box.
                    sum += inverted[y * w + Math.min(Math.max(x + k, 0), w - 1)];
                }
                rows[y * w + x] = sum / (2 * blur + 1);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -blur; k <= blur; k++) {
                    sum += rows[Math.min(Math.max(y + k, 0), h - 1) * w + x];
                }
                blurred[y * w + x] = sum / (2 * blur + 1);
            }
        }

        // colour dodge: grey / (1 - blurred)
        for (int i = 0; i < pixels.length; i++) {
            // In a flat area blurred equals 255 - grey, so the result is grey * 255 / grey = 255,
            // white. The first test keeps a blurred value of 255 from dividing by zero.
            int v = blurred[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - blurred[i]));
            pixels[i] = Color.rgb(v, v, v);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
