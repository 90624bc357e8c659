/*
 * Drives the real activity over a chosen photo and prints one line per effect, giving the filter
 * class, the screen size reached and four parameters. It asserts nothing, so it fails only on an
 * exception.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MyMainEffect;

/**
 * The program on the photo named by -Dphoto (see the README): every effect in turn by its button,
 * the first seekbar moved, and what reached the screen printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramRun {

    @Test
    public void run() {
        // Without -Dphoto, System.getProperty returns null, and new File(null) then throws
        // NullPointerException.
        PhotoSketchActivity activity = ActivityHarness.start(new File(System.getProperty("photo")));
        // It is indexed by button position, so the array needs at least as many names as there are
        // buttons.
        String[] names = activity.getResources().getStringArray(R.array.effect_names);
        LinearLayout buttons = activity.findViewById(R.id.effects);
        LinearLayout settings = activity.findViewById(R.id.settings);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            // Some effects show no settings rows, so the seekbar is moved only when a row exists.
            if (settings.getChildCount() > 0) {
                ((SeekBar) settings.getChildAt(0).findViewById(R.id.seekbar)).setProgress(4);
            }
            ActivityHarness.drawFrame(activity);
            // %-14s pads the effect name to 14 columns so the rest of each line stays aligned.
            System.out.printf("%-14s %s drew %dx%d  brightness %.1f contrast %.1f saturation %.1f levels %.1f%n",
                    names[i], activity.filter.getClass().getSimpleName(),
                    activity.screen.getWidth(), activity.screen.getHeight(),
                    activity.filter.getParameter(MyMainEffect.BRIGHTNESS), activity.filter.getParameter(MyMainEffect.CONTRAST),
                    activity.filter.getParameter(MyMainEffect.SATURATION), activity.filter.getParameter(MyMainEffect.LEVELS));
        }
    }
}
