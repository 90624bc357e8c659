package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterParametersTest {

    private static final String B = MyMainEffect.BRIGHTNESS;
    private static final String C = MyMainEffect.CONTRAST;
    private static final String S = MyMainEffect.SATURATION;
    private static final String L = MyMainEffect.LEVELS;

    @Test
    public void aParameterSetUnderANameReadsBackUnderItOnTheSliderScale() {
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
            float[] before = {filter.getParameter(B), filter.getParameter(C), filter.getParameter(S), filter.getParameter(L)};
            filter.setParameter(names[1], 7);
            float[] after = {filter.getParameter(B), filter.getParameter(C), filter.getParameter(S), filter.getParameter(L)};
            assertEquals(names[0], java.util.Arrays.toString(before), java.util.Arrays.toString(after));
        }
    }
}
