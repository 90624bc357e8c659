/*
 * Builds each filter the app offers and runs it through the image pipeline on a blank 40 by 30
 * bitmap. The parameterized runner calls the constructor once for each name from filters. The test
 * wires input, filter and screen endpoint, then drives the surface lifecycle by hand. create is
 * also the factory FilterParametersTest uses, so a change to a constructor call there affects both
 * classes.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collection;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.FastImageProcessingPipeline;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.BitmapInput;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output.ScreenEndpoint;

/**
 * Each filter offered without an effect, and FireColorFilter's linear-burn form, takes a photo to the
 * screen in place of an effect's filter.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OfferedFiltersTest {

    /**
     * The name pattern puts each filter's name in the test's display name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> filters() {
        return Arrays.asList(new Object[][]{{"LStregthFilter"}, {"MySketchFilter"}, {"MyLineFilter"},
                {"OldStyleFilter"}, {"PaintFilter"}, {"PenSketchFilter"}, {"ShatchColor2Filter"},
                {"SimpleCartoonFilter"}, {"SimpleSketchFilter"}, {"StoneMaskFilter"},
                {"StrengthSketchFilter"}, {"NoDarkEff"}, {"FireColorFilter"}});
    }

    private final String name;

    public OfferedFiltersTest(String name) {
        this.name = name;
    }

    /**
     * Maps a name to a freshly built filter. Any name not matched, including NoDarkEff, falls to
     * the default branch, so a mistyped name quietly builds a NoDarkEff.
     */
    static BasicFilter create(String name) {
        Context context = RuntimeEnvironment.getApplication();
        switch (name) {
            case "LStregthFilter": return new LStregthFilter();
            case "MySketchFilter":
                MySketchFilter sketch = new MySketchFilter();
                // MySketchFilter is the only filter here configured after construction; its tint
                // is set before it is returned.
                sketch.setTint(200f, 120f, 40f);
                return sketch;
            case "MyLineFilter": return new MyLineFilter(context, R.drawable.drawingtool1);
            case "OldStyleFilter": return new OldStyleFilter(context, R.drawable.darklines, 4);
            case "PaintFilter": return new PaintFilter(context, R.drawable.drawingtool2, 4);
            case "PenSketchFilter": return new PenSketchFilter();
            case "ShatchColor2Filter": return new ShatchColor2Filter(context, R.drawable.carbontexture, 3);
            case "SimpleCartoonFilter": return new SimpleCartoonFilter(context);
            case "SimpleSketchFilter": return new SimpleSketchFilter();
            case "StoneMaskFilter":
                // Two marks at mirrored horizontal positions 0.3 and 0.7, at the same height and
                // with the same other two values.
                return new StoneMaskFilter(new FaceFeatureMarks[]{
                        new FaceFeatureMarks(new PointF(0.3f, 0.4f), 0.5f, 0.2f),
                        new FaceFeatureMarks(new PointF(0.7f, 0.4f), 0.5f, 0.2f)});
            case "StrengthSketchFilter": return new StrengthSketchFilter(context, R.drawable.blackstroes, 4);
            case "FireColorFilter": return new FireColorFilter(false);
            default: return new NoDarkEff(context, R.drawable.drawingtool1, 8);
        }
    }

    @Test
    public void takesAPhotoToTheScreenAtThePhotosSize() {
        FastImageProcessingPipeline pipeline = new FastImageProcessingPipeline();
        BitmapInput input = new BitmapInput(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        BasicFilter filter = create(name);
        ScreenEndpoint screen = new ScreenEndpoint(pipeline);
        // Targets are linked and the root renderer is set before onSurfaceCreated, so the whole
        // chain exists when the pipeline is first driven.
        input.addTarget(filter);
        filter.addTarget(screen);
        pipeline.setRootRenderer(input);

        // Null GL objects are passed, and the surface is 100 by 100, deliberately a different size
        // from the photo.
        pipeline.onSurfaceCreated(null, null);
        pipeline.onSurfaceChanged(null, 100, 100);
        pipeline.onDrawFrame(null);

        // The screen must report the photo's 40 by 30, not the surface's 100 by 100, so the size
        // has to come from the input and pass through the filter.
        assertEquals(40, screen.getWidth());
        assertEquals(30, screen.getHeight());
    }
}
