/*
 * Effect that wraps a PrismaFilterComuting built from the given Context. The filter is created
 * once in the constructor and kept in the inherited filter field.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class EffectCom extends MyMainEffect {



    public EffectCom(Context context) {
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new PrismaFilterComuting(context);


        return filter;
    }

 }
