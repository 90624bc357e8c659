package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The pencil textures: the asset map, and the drawables laid over the thresholded copies.
 */
public class FilterSizeHelper {

    // pencil value -> texture file in the assets
    static final LineHelper_2 hashmap2FSH = new LineHelper_2();

    // set by BitmapHelper's constructor, which every sketch goes through
    public static Context context;

    /**
     * The drawable that fits the bitmap's orientation, scaled to the bitmap's size.
     */
    static Bitmap getFSHbitmap(Bitmap bitmap, int portraitId, int landscapeId) {
        int id = bitmap.getHeight() >= bitmap.getWidth() ? portraitId : landscapeId;
        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), id);
        return Bitmap.createScaledBitmap(texture, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
