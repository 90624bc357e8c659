/*
 * Edge-detection effect using a SobelEdgeDetectionFilter. It needs no Context, so the constructor
 * passes null to getNewFilter, which does not use it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.SobelEdgeDetectionFilter;

public class  EdgeStyleEffect extends MyMainEffect {


    public  EdgeStyleEffect() {
        filter = getNewFilter(null);

    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new SobelEdgeDetectionFilter();

        return filter;
    }


}
