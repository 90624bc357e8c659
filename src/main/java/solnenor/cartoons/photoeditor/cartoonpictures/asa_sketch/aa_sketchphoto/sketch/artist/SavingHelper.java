package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketch.artist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class SavingHelper {

    /**
     * The asset of that name scaled so that its shorter side is size, or null when it can't be
     * loaded.
     */
    public static Bitmap getBitmapScale(Context context, String name, int size) {
        Bitmap bitmap;
        try (InputStream in = context.getAssets().open(name)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        float scale = (float) size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
