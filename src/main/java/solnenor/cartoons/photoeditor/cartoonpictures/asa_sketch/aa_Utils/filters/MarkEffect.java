/*
 * Effect that wraps a MarkFilter built from the given Context and keeps it in the inherited filter
 * field.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class MarkEffect extends MyMainEffect {


    public MarkEffect(Context context) {
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new MarkFilter(context);

        return filter;
    }



}
