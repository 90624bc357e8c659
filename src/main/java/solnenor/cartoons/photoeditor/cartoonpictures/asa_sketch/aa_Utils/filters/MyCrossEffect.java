/*
 * Effect wrapper that builds a MyCrossFilter from the carbon texture resource and exposes it
 * through the shared seekbar panel.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class MyCrossEffect extends MyMainEffect {

        public MyCrossEffect(Context mContext) {
                // Goes through getNewFilter so that the constructor and later rebuilds produce the
                // same filter setup.
                filter = getNewFilter(mContext);
        }

        /**
         * Uses the carbon texture at scaling 3. Each call replaces the stored filter.
         */
        @Override
        public BasicFilter getNewFilter(Context mContext) {
                filter = new MyCrossFilter(mContext, R.drawable.carbontexture, 3);
                return filter;
        }

}
