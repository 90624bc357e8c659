/*
 * Dark-lines effect that builds an OptimistPencilFilter over the darklines drawable at scaling 1
 * in NOBLACK mode. Before returning it, getNewFilter sets contrast to 7 and saturation to 0.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class DarkEffect extends MyMainEffect {


    public DarkEffect(Context context) {
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new OptimistPencilFilter(context,R.drawable.darklines,1,MyMainEffect.NOBLACK,false);

        filter.setParameter(MyMainEffect.CONTRAST,7f);

        // A saturation of 0 removes the colour from the result.
        filter.setParameter(SATURATION,0f);

        return filter;

    }



}
