package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class GalleryFileSizeHelper {

    /**
     * A mutable copy scaled by scale (always a new bitmap, also at 1.0).
     */
    public static Bitmap scaleItBitmap(Bitmap bitmap, double scale) {
        int w = (int) (bitmap.getWidth() * scale);
        int h = (int) (bitmap.getHeight() * scale);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, null, new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /**
     * Draws the texture over target with the mode; target is changed in place.
     */
    public static void MakeBitmapForMerge(Context context, Bitmap target, Bitmap texture, PorterDuff.Mode mode) {
        mergeBitmapWithPorterMode(texture, target, mode);
    }

    /**
     * Draws first over second, from the top left corner, with the mode; second is changed in
     * place.
     */
    public static void mergeBitmapWithPorterMode(Bitmap first, Bitmap second, PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(second).drawBitmap(first, 0, 0, paint);
    }

    /**
     * Washes the whole bitmap with white of the given alpha (0-255).
     */
    public static void DrawRectToBitmap(Bitmap bitmap, int alpha) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(alpha);
        new Canvas(bitmap).drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
    }

    /**
     * A copy with its saturation raised by strength percent (90 gives 1.9 times the saturation).
     */
    public static Bitmap getFilterBitmapMine(Bitmap bitmap, int strength) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + strength / 100f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
