/*
 * Runs one Robolectric case per row of EFFECTS. Each case starts the activity on a 48 by 36 photo,
 * clicks the button at the row's index, and checks the effect's class, that a new filter was
 * installed, that a frame arrives at the photo's size, and each preset value. Row order must match
 * both the button order in R.id.effects and activity.effects.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/** Each effect's button puts a new filter of its own on screen, with the effect's presets. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

    /** Effect, then its presets as name, value pairs. */
    private static final Object[][] EFFECTS = {
            {"BeautyEffect"}, {"C1PencilEffect"}, {"ChawlkEffect", "BRIGHTNESS", 7f},
            {"DarkEffect", "CONTRAST", 7f, "SATURATION", 0f}, {"DollerEffect"}, {"EdgeStyleEffect"},
            {"EffectCom"}, {"MarkEffect"}, {"MichealEffect"},
            {"MoviePosterEffect", "SATURATION", 6f, "BRIGHTNESS", 5f}, {"MyCrossEffect"}, {"PTEffect"},
            {"PaintMeEffect", "SATURATION", 8f}, {"Prisma4Effect"}, {"Prisma4Effect2", "LEVELS", 6f},
            {"PrismaEdgeEffect"}, {"PrismaEffect"}, {"PrismaNoiseEffect"},
            {"SketchColorEffect", "SATURATION", 0f, "CONTRAST", 7f, "BRIGHTNESS", 8f}};

    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static Collection<Object[]> effects() {
        List<Object[]> effects = new ArrayList<>();
        for (int i = 0; i < EFFECTS.length; i++) {
            // The name is used only for the test's display label {1}; the constructor keeps just
            // the index.
            effects.add(new Object[]{i, EFFECTS[i][0]});
        }
        return effects;
    }

    private final int index;

    public EffectsTest(int index, String name) {
        this.index = index;
    }

    @Test
    public void rendersThroughItsFilterWithItsPresets() throws Exception {
        PhotoSketchActivity activity = ActivityHarness.start(ActivityHarness.photo(48, 36));
        // It is taken before the click, so assertNotSame proves that the click installed a fresh
        // filter.
        BasicFilter first = activity.filter;
        LinearLayout buttons = activity.findViewById(R.id.effects);
        buttons.getChildAt(index).performClick();

        assertEquals(EFFECTS[index][0], activity.effects[index].getClass().getSimpleName());
        assertNotSame(first, activity.filter);
        ActivityHarness.drawFrame(activity);
        // drawFrame zeroes the screen's size first, so 48 by 36 shows that this frame got through
        // the new filter.
        assertEquals(48, activity.screen.getWidth());
        assertEquals(36, activity.screen.getHeight());
        // Presets follow the name in pairs: for DarkEffect, i=1 checks CONTRAST 7, i=3 checks
        // SATURATION 0, and i=5 stops at the row's length; rows with no presets skip the loop.
        for (int i = 1; i < EFFECTS[index].length; i += 2) {
            assertEquals((Float) EFFECTS[index][i + 1], activity.filter.getParameter((String) EFFECTS[index][i]), 1e-3f);
        }
    }
}
