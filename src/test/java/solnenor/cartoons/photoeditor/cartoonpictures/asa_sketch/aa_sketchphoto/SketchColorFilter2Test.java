/*
 * Checks that SketchColorFilter2 turns a synthetic photo into a sketch of the same size, with and
 * without its pencil texture, and that ThresoldHelper splits pixels at its threshold. Each sketch
 * test builds a fresh filter with filter and a fresh photo with photo, then judges the result with
 * assertSketchOf. Native graphics mode means the bitmaps are actually drawn and read back.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto.sketches.ThresoldHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchColorFilter2Test {

    private SketchColorFilter2 filter() {
        // The filter gets an activity taken through its full setup and a handler on the main
        // looper.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new SketchColorFilter2(activity, new Handler(Looper.getMainLooper()));
    }

    // a gradient with a dark disc and a red bar, so that every threshold cuts somewhere
    private static Bitmap photo() {
        // 60 by 40: a white-to-blue diagonal gradient, a dark grey disc centred at 20,20 with
        // radius 10, and a red bar from x 40 to 55 and y 5 to 35.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 60, 40, Color.WHITE, Color.BLUE, Shader.TileMode.CLAMP));
        canvas.drawPaint(paint);
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(20, 20, 10, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(40, 5, 55, 35, paint);
        return photo;
    }

    private static void assertSketchOf(Bitmap photo, Bitmap sketch) {
        assertEquals(photo.getWidth(), sketch.getWidth());
        assertEquals(photo.getHeight(), sketch.getHeight());
        // A sketch must differ from its photo and must not be one colour; flat stays true only if
        // every pixel equals the first.
        assertFalse(sketch.sameAs(photo));
        int[] pixels = new int[sketch.getWidth() * sketch.getHeight()];
        sketch.getPixels(pixels, 0, sketch.getWidth(), 0, 0, sketch.getWidth(), sketch.getHeight());
        boolean flat = true;
        for (int p : pixels) {
            flat &= p == pixels[0];
        }
        assertFalse(flat);
    }

    @Test
    public void photoGivesASketchOfItsSize() throws Throwable {
        Bitmap photo = photo();
        assertSketchOf(photo, filter().getSketchFromBH(photo));
    }

    @Test
    public void missingPencilTextureFallsBackToTheDerivedSketch() throws Throwable {
        SketchColorFilter2 filter = filter();
        filter.colorPencilValue = 1; // line2_1.png is not in the assets
        Bitmap photo = photo();
        // The same size, difference and variety checks must hold when the texture cannot be
        // loaded.
        assertSketchOf(photo, filter.getSketchFromBH(photo));
    }

    @Test
    public void thresholdIsWhiteOnlyAboveItsValue() {
        Bitmap grey = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        grey.setPixel(0, 0, Color.rgb(99, 99, 99));
        grey.setPixel(1, 0, Color.rgb(100, 100, 100));
        grey.setPixel(2, 0, Color.rgb(101, 101, 101));
        ThresoldHelper helper = new ThresoldHelper();
        // With threshold 100, greys 99 and 100 must both come out black and only 101 white, so a
        // pixel exactly at the threshold counts as below it.
        helper.setThresholdValue(100);
        Bitmap out = helper.getThresholdBitmap(grey);
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        assertEquals(Color.BLACK, out.getPixel(1, 0));
        assertEquals(Color.WHITE, out.getPixel(2, 0));
    }
}
