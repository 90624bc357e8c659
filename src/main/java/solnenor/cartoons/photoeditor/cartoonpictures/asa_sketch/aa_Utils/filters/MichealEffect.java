/*
 * Effect that wraps a MichealFilter. The no-argument constructor passes a null Context to
 * getNewFilter, which hands it unchanged to the MichealFilter constructor.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class MichealEffect extends MyMainEffect {


    public MichealEffect(  ) {
        filter = getNewFilter(null);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new MichealFilter(context);

        return filter;
    }

}
