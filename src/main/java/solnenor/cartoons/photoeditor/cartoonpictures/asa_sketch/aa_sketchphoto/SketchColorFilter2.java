/*
 * Turns a photo into a colored-pencil style sketch by layering thresholded copies of it. The input
 * is scaled and thresholded at three levels, and each level is screened with its own drawable
 * texture. The three layers are folded into one by darken and multiply blends. A pencil texture
 * image, or a simple sketch when no texture loads, is level-adjusted and multiplied into that
 * layer. The layer is then screened onto a filtered copy of the scaled input, and that copy is
 * returned.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.pencil.others.BitmapHelper;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketch.artist.SavingHelper;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches.ColorLevels;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches.GalleryFileSizeHelper;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches.SecondSketchFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches.ThresoldHelper;

public class SketchColorFilter2 extends BitmapHelper {

    /**
     * Key looked up in FilterSizeHelper.hashmap2FSH for the pencil texture, and also handed to
     * SecondSketchFilter on the fallback path.
     */
    int colorPencilValue = 2;
    /**
     * Threshold for the first layer; the other two layers use the fixed values 120 and 40.
     */
    int colorPencilValue2 = 80;
    private Context context;

    public SketchColorFilter2(Activity activity, Handler handler) {
        super(activity, handler);
        // Passed to the merge and texture-loading helpers in getSketchFromBH.
        context = activity;
    }

    @Override
    public Bitmap getSketchFromBH(Bitmap bitmap) throws Throwable {
        // grayBitmap1 feeds all three thresholds and the final filter, so it must stay unrecycled
        // until the end of the method.
        Bitmap grayBitmap1 = GalleryFileSizeHelper.scaleItBitmap(bitmap, 1.0d);
        ThresoldHelper thresoldHelper = new ThresoldHelper();
        thresoldHelper.setThresholdValue(colorPencilValue2);
        Bitmap thresoldedBitmap1 = thresoldHelper.getThresholdBitmap(grayBitmap1);
        GalleryFileSizeHelper.MakeBitmapForMerge(context, thresoldedBitmap1, FilterSizeHelper.getFSHbitmap(thresoldedBitmap1, R.drawable.sketch_6, R.drawable.sketch_6), PorterDuff.Mode.SCREEN);

        thresoldHelper.setThresholdValue(120);
        Bitmap thresoldedBitmap2 = thresoldHelper.getThresholdBitmap(grayBitmap1);
        GalleryFileSizeHelper.MakeBitmapForMerge(context, thresoldedBitmap2, FilterSizeHelper.getFSHbitmap(thresoldedBitmap2, R.drawable.sketch_5, R.drawable.sketch_5), PorterDuff.Mode.SCREEN);

        // After each merge the first argument is recycled and the second is kept, so the combined
        // layers end up in thresoldedBitmap3.
        GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldedBitmap1, thresoldedBitmap2, PorterDuff.Mode.DARKEN);
        // Recycled as soon as it has been merged, which frees its pixel memory before the next
        // layer is allocated.
        if (thresoldedBitmap1 != null && !thresoldedBitmap1.isRecycled()) {
            thresoldedBitmap1.recycle();
            System.gc();
        }

        thresoldHelper.setThresholdValue(40);
        Bitmap thresoldedBitmap3 = thresoldHelper.getThresholdBitmap(grayBitmap1);
        GalleryFileSizeHelper.MakeBitmapForMerge(context, thresoldedBitmap3, FilterSizeHelper.getFSHbitmap(thresoldedBitmap3, R.drawable.sketch_1, R.drawable.sketch_1), PorterDuff.Mode.SCREEN);

        GalleryFileSizeHelper.DrawRectToBitmap(thresoldedBitmap3, 50);
        GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldedBitmap2, thresoldedBitmap3, PorterDuff.Mode.MULTIPLY);
        if (thresoldedBitmap2 != null && !thresoldedBitmap2.isRecycled()) {
            thresoldedBitmap2.recycle();
            System.gc();
        }

        // The texture is requested at the input's shorter side, so a 1200 by 800 photo asks for
        // size 800.
        Bitmap orignalColorPencilBitmap = SavingHelper.getBitmapScale(context, FilterSizeHelper.hashmap2FSH.get(colorPencilValue), Math.min(bitmap.getWidth(), bitmap.getHeight()));

        // No pencil texture could be loaded: derive one from a simple sketch instead
        if (orignalColorPencilBitmap == null) {

            SecondSketchFilter secondSketchFilter = new SecondSketchFilter();
            secondSketchFilter.getSimpleSketchValue(colorPencilValue);

            // The fallback builds its texture from the original input rather than from
            // grayBitmap1, then runs the same level, multiply and screen steps as the main path.
            Bitmap simpleBitmap = new ColorLevels().getColorLevelBitmap(secondSketchFilter.getSimpleSketch(bitmap));
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(simpleBitmap, thresoldedBitmap3, PorterDuff.Mode.MULTIPLY);
            if (simpleBitmap != null && !simpleBitmap.isRecycled()) {
                simpleBitmap.recycle();
                System.gc();
            }
            // The returned bitmap is this new filtered copy, and the merged layer is screened onto
            // it before being recycled.
            Bitmap colorPencilFilterBitamp = GalleryFileSizeHelper.getFilterBitmapMine(grayBitmap1, 90);
            GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldedBitmap3, colorPencilFilterBitamp, PorterDuff.Mode.SCREEN);
            if (thresoldedBitmap3 != null && !thresoldedBitmap3.isRecycled()) {
                thresoldedBitmap3.recycle();
                System.gc();
            }
            System.gc();
            return colorPencilFilterBitamp;
        }

        // Main path: the loaded texture is level-adjusted before it is multiplied into the merged
        // layer.
        Bitmap simpleBitmap = new ColorLevels().getColorLevelBitmap(orignalColorPencilBitmap);
        GalleryFileSizeHelper.mergeBitmapWithPorterMode(simpleBitmap, thresoldedBitmap3, PorterDuff.Mode.MULTIPLY);

        if (simpleBitmap != null && !simpleBitmap.isRecycled()) {
            simpleBitmap.recycle();
            System.gc();
        }
        Bitmap colorPencilFilterBitamp = GalleryFileSizeHelper.getFilterBitmapMine(grayBitmap1, 90);
        GalleryFileSizeHelper.mergeBitmapWithPorterMode(thresoldedBitmap3, colorPencilFilterBitamp, PorterDuff.Mode.SCREEN);
        if (thresoldedBitmap3 != null && !thresoldedBitmap3.isRecycled()) {
            thresoldedBitmap3.recycle();
            System.gc();
        }
        System.gc();
        return colorPencilFilterBitamp;
    }

}
