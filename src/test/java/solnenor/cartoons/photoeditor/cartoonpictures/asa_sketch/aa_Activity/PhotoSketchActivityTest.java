/*
 * Checks the activity end to end under Robolectric with native graphics: a readable photo draws at
 * its own size, a seekbar writes its parameter into the current filter, and an unreadable file
 * shows a toast and draws nothing.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MyMainEffect;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSketchActivityTest {

    @Test
    public void startedWithAPhotoAFrameReachesTheScreenAtThePhotosSize() throws Exception {
        PhotoSketchActivity activity = ActivityHarness.start(ActivityHarness.photo(60, 40));
        ActivityHarness.drawFrame(activity);
        assertEquals(60, activity.screen.getWidth());
        assertEquals(40, activity.screen.getHeight());
    }

    @Test
    public void movingASeekbarSetsItsParameterOnTheCurrentFilter() throws Exception {
        PhotoSketchActivity activity = ActivityHarness.start(ActivityHarness.photo(60, 40));
        LinearLayout settings = activity.findViewById(R.id.settings);
        // The first row of the settings layout is taken to be brightness; the test expects
        // progress 3 to read back as exactly 3.
        SeekBar brightness = settings.getChildAt(0).findViewById(R.id.seekbar);
        brightness.setProgress(3);
        assertEquals(3f, activity.filter.getParameter(MyMainEffect.BRIGHTNESS), 1e-3f);
    }

    @Test
    public void aPhotoThatCannotBeReadDrawsNothing() throws Exception {
        File garbage = File.createTempFile("photo", ".jpg");
        // Four bytes that no image decoder accepts, so loading the photo fails.
        Files.write(garbage.toPath(), new byte[]{1, 2, 3, 4});
        PhotoSketchActivity activity = ActivityHarness.start(garbage);
        assertEquals(activity.getString(R.string.photo_unreadable), ShadowToast.getTextOfLatestToast());
        ActivityHarness.drawFrame(activity);
        // drawFrame resets the screen's size to 0 before drawing, so a width of 0 means no frame
        // reached it.
        assertEquals(0, activity.screen.getWidth());
    }
}
