/*
 * Chalkboard effect that builds a Chawlk2Filter and raises its brightness before returning it. The
 * constructor keeps the result in the inherited filter field.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class ChawlkEffect extends MyMainEffect {


    public ChawlkEffect(Context context) {
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        // Chalkboard look: blakchawkboard texture tiled at scaling 2.
        filter = new Chawlk2Filter(context,R.drawable.blakchawkboard,2);


        // Chawlk2Filter forwards BRIGHTNESS to its adjustments stage, so this starts the chalk
        // image at a brightness value of 7.
        filter.setParameter(BRIGHTNESS,7f);


        return filter;
    }



}
