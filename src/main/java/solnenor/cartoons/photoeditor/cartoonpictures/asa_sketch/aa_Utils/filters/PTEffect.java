/*
 * Wraps a HollywoodPrismaFilter with its defaults; the constructor and getNewFilter both store the
 * new filter in the inherited filter field, so each getNewFilter call replaces it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class PTEffect extends MyMainEffect
{
    public PTEffect(Context context)
    {
        filter = getNewFilter(context);
    }

    @Override
    public BasicFilter getNewFilter(Context context)
    {
        filter = new HollywoodPrismaFilter();
        return filter;
    }
}
