/*
 * Effect whose filter is a ColorPencilBlendFilter with its default brightness; the constructor
 * keeps it in the inherited filter field through getNewFilter.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;
import android.widget.LinearLayout;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class C1PencilEffect extends MyMainEffect {


    public C1PencilEffect(Context context) {
        filter = getNewFilter(context);
    }


    @Override
    public BasicFilter getNewFilter(Context context) {

        filter = new ColorPencilBlendFilter();

        return filter;
    }


    /**
     * Leaves the layout untouched, so this effect shows no extra setting controls.
     */
    public void addSettingViews(Context context, LinearLayout layout) {

    }

}
