/*
 * Provides an effect whose filter is an OptimistPencilFilter over drawingtool2, built with 1,
 * NOBLACK and false, then set to saturation 0, contrast 7 and brightness 8.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class SketchColorEffect extends MyMainEffect {

    public SketchColorEffect(Context context) {
        super();
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context) {
        // Each call also replaces this.filter, so the effect holds the filter made most recently.
        this.filter = new OptimistPencilFilter(context, R.drawable.drawingtool2, 1,MyMainEffect.NOBLACK,false);
        filter.setParameter(MyMainEffect.SATURATION, 0.0f);
        filter.setParameter(MyMainEffect.CONTRAST, 7.0f);
        filter.setParameter(MyMainEffect.BRIGHTNESS, 8.0F);
        return this.filter;
    }

}
