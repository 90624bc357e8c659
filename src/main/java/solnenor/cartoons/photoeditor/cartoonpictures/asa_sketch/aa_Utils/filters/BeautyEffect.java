/*
 * Pencil effect built from an OptimistPencilFilter over the blackstroes drawable, with scaling 3
 * and the NORMAL mode, kept in the inherited filter field.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class BeautyEffect extends MyMainEffect {


    public BeautyEffect(Context context) {
        // getNewFilter also assigns filter, so both assignments hold the same object.
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new OptimistPencilFilter(context, R.drawable.blackstroes,3,MyMainEffect.NORMAL,false);

        return filter;
    }

}
