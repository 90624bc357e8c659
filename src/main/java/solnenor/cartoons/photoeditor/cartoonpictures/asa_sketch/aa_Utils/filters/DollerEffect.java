/*
 * Builds a DollerFilter in getNewFilter. The constructor calls it once, so the inherited filter
 * field holds that single instance, because getNewFilter assigns it as well.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Effect using DollerFilter with the dollertexture drawable at scaling 1.
 */
public class DollerEffect extends MyMainEffect {


    public DollerEffect(Context context) {

        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new DollerFilter(context,R.drawable.dollertexture,1);

        return filter;
    }


}
