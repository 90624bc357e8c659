/*
 * Stretches a bitmap's levels with one scale and offset shared by red, green and blue, found by
 * scanning every pixel and applied through a colour matrix while drawing.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ColorLevels {

    /**
     * A new bitmap with the levels stretched: the darkest channel value goes to 0, the brightest
     * to 255.
     */
    public Bitmap getColorLevelBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int min = 255;
        int max = 0;
        // min and max span all three channels together, with alpha ignored, so a single bright
        // blue pixel is enough to hold max at 255.
        for (int p : pixels) {
            min = Math.min(min, Math.min(Color.red(p), Math.min(Color.green(p), Color.blue(p))));
            max = Math.max(max, Math.max(Color.red(p), Math.max(Color.green(p), Color.blue(p))));
        }
        // a flat bitmap has nothing to stretch and is kept as it is
        if (max <= min) {
            min = 0;
            max = 255;
        }
        // Example: min 50 and max 200 give scale 1.7 and offset -85, so 50 maps to 0, 125 to 127.5
        // and 200 to 255.
        float scale = 255f / (max - min);
        float offset = -min * scale;
        // The fifth column adds the offset to each colour channel; the last row keeps alpha
        // unchanged.
        ColorMatrix matrix = new ColorMatrix(new float[] {
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
