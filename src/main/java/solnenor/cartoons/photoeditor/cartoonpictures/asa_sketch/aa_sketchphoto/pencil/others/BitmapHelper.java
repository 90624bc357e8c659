package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.pencil.others;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.FilterSizeHelper;

/**
 * Base of the sketches that are made from a bitmap on the CPU.
 */
public abstract class BitmapHelper {

    public BitmapHelper(Activity activity, Handler handler) {
        // the application context, so that the static field does not hold the activity
        FilterSizeHelper.context = activity.getApplicationContext();
    }

    public abstract Bitmap getSketchFromBH(Bitmap bitmap) throws Throwable;
}
