/*
 * Effect wrapper that builds a MoviePosterFilter preset with saturation 6 and brightness 5.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class MoviePosterEffect extends MyMainEffect {

public MoviePosterEffect(Context mContext) {
        filter = getNewFilter(mContext);
        }

@Override
public BasicFilter getNewFilter(Context mContext) {
        // Through MoviePosterFilter's scaling, 6 becomes a saturation of 0.6, and brightness 5
        // reaches the adjustment stage, where it maps to 0.
        filter = new MoviePosterFilter(mContext);
        filter.setParameter(MyMainEffect.SATURATION, 6f);
        filter.setParameter(MyMainEffect.BRIGHTNESS, 5f);
        return filter;
        }


        }
