/*
 * Checks how filters map named settings to their own values and on to the stages that draw them.
 * Two tests build filters through OfferedFiltersTest.create: one checks that each name a filter
 * reads returns what was set, the other that a name it does not read leaves all four readings
 * unchanged. Two more build filters directly and read a stage's private field through field and
 * stage. They compare that field with what the filter reports, or with what a setting should
 * become there.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterParametersTest {

    /**
     * Short aliases for the four setting names MyMainEffect defines; every test here keys settings
     * by them.
     */
    private static final String B = MyMainEffect.BRIGHTNESS;
    private static final String C = MyMainEffect.CONTRAST;
    private static final String S = MyMainEffect.SATURATION;
    private static final String L = MyMainEffect.LEVELS;

    @Test
    public void aParameterSetUnderANameReadsBackUnderItOnTheSliderScale() {
        // Each row is a filter name followed by the names it reads. The value set is 3 plus the
        // name's position, so for MySketchFilter B gets 4, C 5 and S 6, and each must read back
        // within 0.001.
        String[][] read = {{"MySketchFilter", B, C, S}, {"MyLineFilter", B, C}, {"OldStyleFilter", B, C},
                {"PaintFilter", B, C, S}, {"ShatchColor2Filter", S, B, C}, {"SimpleCartoonFilter", S}};
        for (String[] names : read) {
            BasicFilter filter = OfferedFiltersTest.create(names[0]);
            for (int i = 1; i < names.length; i++) {
                filter.setParameter(names[i], 3 + i);
                assertEquals(names[0] + " " + names[i], 3 + i, filter.getParameter(names[i]), 1e-3f);
            }
        }
    }

    @Test
    public void aNameAFilterDoesNotReadChangesNothing() {
        String[][] unread = {{"MyLineFilter", S}, {"OldStyleFilter", S}, {"SimpleCartoonFilter", L}};
        for (String[] names : unread) {
            BasicFilter filter = OfferedFiltersTest.create(names[0]);
            // Snapshots of all four readings, compared as strings so that one assertion covers the
            // whole array.
            float[] before = {filter.getParameter(B), filter.getParameter(C), filter.getParameter(S), filter.getParameter(L)};
            filter.setParameter(names[1], 7);
            float[] after = {filter.getParameter(B), filter.getParameter(C), filter.getParameter(S), filter.getParameter(L)};
            assertEquals(names[0], java.util.Arrays.toString(before), java.util.Arrays.toString(after));
        }
    }

    @Test
    public void eachStageStartsAtTheValueItsFilterReports() throws Exception {
        MarkFilter mark = new MarkFilter(RuntimeEnvironment.getApplication());
        assertEquals(mark.getParameter(C), stage(mark.sharp, "intensity"), 1e-3f);
        MoviePosterFilter poster = new MoviePosterFilter(RuntimeEnvironment.getApplication());
        // The blur stage must hold the levels reading divided by 1000, so a reading of 5 would
        // have to give a blur size of 0.005.
        assertEquals(poster.getParameter(L) / 1000f, stage(poster.blur, "blurSize"), 1e-6f);
    }

    @Test
    public void aSettingReachesTheStageThatDrawsIt() throws Exception {
        Prisma4Filter prisma = new Prisma4Filter(RuntimeEnvironment.getApplication(), R.drawable.drawingtool1, 4);
        prisma.setParameter(S, 7);
        prisma.setParameter(L, 6);
        prisma.setParameter(B, 10);
        prisma.setParameter(C, 5);
        // The expected values give each setting's scale at its stage: saturation 7 arrives as 0.7,
        // levels 6 as 9, brightness 10 as 0.45 in the first element of the mono stage's colour
        // array, and contrast 5 unchanged as intensity.
        assertEquals(0.7f, stage(prisma.color, "saturation"), 1e-3f);
        assertEquals(9f, stage(prisma.toon, "levels"), 1e-3f);
        assertEquals(0.45f, ((float[]) field(prisma.mono, "colour"))[0], 1e-3f);
        assertEquals(5f, stage(prisma.sharp, "intensity"), 1e-3f);
        ShatchColor2Filter shatch = (ShatchColor2Filter) OfferedFiltersTest.create("ShatchColor2Filter");
        shatch.setParameter(S, 7);
        assertEquals(0.7f, stage(shatch.color, "saturation"), 1e-3f);
    }

    /** The value a filter stage hands its shader. */
    private static float stage(Object stage, String name) throws Exception {
        // The cast unboxes the value, so the named field must hold a Float.
        return (Float) field(stage, name);
    }

    /**
     * getDeclaredField looks only at the stage's own runtime class, so a field declared in a
     * superclass gives NoSuchFieldException; setAccessible opens private fields to the read.
     */
    private static Object field(Object stage, String name) throws Exception {
        java.lang.reflect.Field field = stage.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(stage);
    }
}
