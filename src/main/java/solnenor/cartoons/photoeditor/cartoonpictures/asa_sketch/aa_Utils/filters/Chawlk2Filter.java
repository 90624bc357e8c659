/*
 * Group filter that colour-burns an adjusted copy of the input with a threshold sketch, then
 * passes the result through a texture stage built from the given drawable and scaling. The group's
 * input reaches both the adjustments stage and the sketch, and the texture stage's output is the
 * group's output. Every parameter set on the group goes only to the adjustments stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBurnBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.ThresholdSketchFilter;

public class Chawlk2Filter extends GroupFilter {

    /**
     * Only stage exposed through setParameter and getParameter; it is blend input 0.
     */
    MyBasicFilter adjustments = new MyBasicFilter();

    public Chawlk2Filter(Context context,int drawable,int scaling) {

        // Threshold sketch with its argument fixed at 0.2f; no group parameter reaches it.
        ThresholdSketchFilter sketch = new ThresholdSketchFilter(0.2f);
        ColourBurnBlendFilter blend = new ColourBurnBlendFilter();
        adjustments.addTarget(blend);
        sketch.addTarget(blend);
        // Fixes input order: the adjusted image is input 0 and the sketch is input 1. Colour burn
        // is not symmetric, so swapping them changes the result.
        blend.registerFilterLocation(adjustments,0);
        blend.registerFilterLocation(sketch,1);

        Texture4FilterNullB texture = new Texture4FilterNullB(context,drawable,scaling);
        blend.addTarget(texture);
        texture.addTarget(this);

        // Both sources take the group's input directly, and texture is terminal because its output
        // leaves the group.
        registerInitialFilter(adjustments);
        registerInitialFilter(sketch);
        registerFilter(blend);
        registerTerminalFilter(texture);
    }

    public void setParameter(final String name, final float parameter)
    {
        adjustments.setParameter(name,parameter);
    }

    public float getParameter(final String name){
        return adjustments.getParameter(name);
    }


}
