/*
 * Group filter for a sketch over a texture. The input goes through the adjustments stage and a
 * mono unsharp mask into colour-burn input 0, while a StylizedSketchFilter built from the same
 * input feeds input 1. The blend's output passes through a PTexture4Filter built from the given
 * drawable and scaling, and that is the group's output. Every parameter set on the group reaches
 * only the adjustments stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBurnBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class DollerFilter extends GroupFilter {

    MyBasicFilter adjustments = new MyBasicFilter();

    public DollerFilter(Context context,int drawable,int scaling) {

        StylizedSketchFilter sketch = new StylizedSketchFilter();

        // Sharpens the adjusted image before the blend, using the fixed arguments 1 and 2.0f.
        MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1,2.0f);


        ColourBurnBlendFilter blend = new ColourBurnBlendFilter();

        PTexture4Filter texture = new PTexture4Filter(context,drawable,scaling);


        adjustments.addTarget(sharp);
        sharp.addTarget(blend);

        sketch.addTarget(blend);
        blend.addTarget(texture);
        // The sharpened image is burn input 0 and the sketch is input 1; swapping them changes the
        // colour-burn result.
        blend.registerFilterLocation(sharp,0);
        blend.registerFilterLocation(sketch,1);
        texture.addTarget(this);

        registerInitialFilter(adjustments);
        registerInitialFilter(sketch);
        // sharp and blend take input only from other stages in the group, so they are registered
        // as inner filters and not as initial ones.
        registerFilter(sharp);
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
