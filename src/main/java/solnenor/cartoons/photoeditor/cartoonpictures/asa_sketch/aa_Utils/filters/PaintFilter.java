/*
 * Gives the input a painted look over a texture, with the adjustment stage as the only tunable
 * part. The routing between stages comes from the addTarget calls: sharpen, then Kuwahara
 * smoothing, then the texture mix. No key is handled here, and every parameter is forwarded
 * unchanged to the adjustment stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.FastKuwaharaFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.UnsharpMaskFilter;

/**
 * Chain: adjustments, then unsharp mask (6.0), then FastKuwaharaFilter, then TextureMixFilter
 * using the water texture and its scaling.
 */
public class PaintFilter extends GroupFilter
{
    MyBasicFilter adjustments;

    public PaintFilter(Context context, int water, int scaling)
    {
        adjustments = new MyBasicFilter();

        UnsharpMaskFilter sharp = new UnsharpMaskFilter(1, 6.0f);

        TextureMixFilter style = new TextureMixFilter(context, water, scaling);
        // Kuwahara smoothing with parameter 2 flattens colour regions while keeping edges, and it
        // runs after the strong 6.0 unsharp mask has boosted those edges.
        FastKuwaharaFilter toon = new FastKuwaharaFilter(2);

        adjustments.addTarget(sharp);
        sharp.addTarget(toon);
        toon.addTarget(style);
        style.addTarget(this);


        registerInitialFilter(adjustments);
        registerFilter(toon);
        registerFilter(sharp);
        registerTerminalFilter(style);
    }

    public void setParameter (String name, float parm)
    {
        adjustments.setParameter(name, parm);
    }

    public float getParameter(String name)
    {
        return adjustments.getParameter(name);
    }
}
