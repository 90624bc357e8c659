/*
 * Builds a PaintMeFilter and presets its SATURATION parameter to 8, which that filter forwards to
 * its adjustment stage; getNewFilter also replaces the inherited filter field.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class PaintMeEffect extends MyMainEffect {
    public PaintMeEffect(Context context) {
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        filter = new PaintMeFilter();
        filter.setParameter(SATURATION, 8f);
        return filter;
    }


}
