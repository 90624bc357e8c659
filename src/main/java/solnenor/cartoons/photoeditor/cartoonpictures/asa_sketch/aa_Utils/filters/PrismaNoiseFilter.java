/*
 * Runs the input through MyBasicFilter, then a MonoUnsharpMaskFilter built with 1 and 2, then a
 * LuminanceThresholdFilter built with 0.4, whose output reaches this group's targets. Parameters
 * are read and written only on the first stage, so the sharpening and threshold values stay fixed
 * after construction.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.LuminanceThresholdFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class PrismaNoiseFilter extends GroupFilter {

    MyBasicFilter adjustments;

    public PrismaNoiseFilter(Context context){
        adjustments = new MyBasicFilter();
        MonoUnsharpMaskFilter unsharp = new MonoUnsharpMaskFilter(1,2);
        LuminanceThresholdFilter luminanceThresholdFilter = new LuminanceThresholdFilter(0.4f);

        adjustments.addTarget(unsharp);
        unsharp.addTarget(luminanceThresholdFilter);
        // The last stage targets the group itself so the group can pass the result on to its own
        // targets.
        luminanceThresholdFilter.addTarget(this);

        registerInitialFilter(adjustments);
        registerFilter(unsharp);
        registerTerminalFilter(luminanceThresholdFilter);
    }

    @Override
    public void setParameter(String paramter, float value) {
        adjustments.setParameter(paramter, value);
    }
    @Override
    public float getParameter(String name){
        return adjustments.getParameter(name);
    }
}
