/*
 * Combines two branches of the input: adjustments followed by an unsharp mask, and a stylized
 * sketch pass. A colour burn blend merges them, with the sharpened image in slot 0 and the sketch
 * in slot 1, and a texture stage applies the given texture and scaling before the group output.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBurnBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class MyCrossFilter extends GroupFilter {

    /**
     * This is the only stage reachable through setParameter.
     */
    MyBasicFilter adjustments;

    public MyCrossFilter(Context mContext,int textureId,int scaling) {
        super();
        adjustments = new MyBasicFilter();
        StylizedSketchFilter sketch=new StylizedSketchFilter();
        MonoUnsharpMaskFilter sharp=new MonoUnsharpMaskFilter(1,2);
        ColourBurnBlendFilter blend=new ColourBurnBlendFilter();
        Texture4CoolFilter tex=new Texture4CoolFilter(mContext, textureId,scaling);
        adjustments.addTarget(sharp);
        sharp.addTarget(blend);
        sketch.addTarget(blend);
        blend.addTarget(tex);
        blend.registerFilterLocation(sharp, 0);
        blend.registerFilterLocation(sketch, 1);
        tex.addTarget(this);
        registerInitialFilter(adjustments);
        registerInitialFilter(sketch);
        registerFilter(sharp);
        registerFilter(blend);
        registerTerminalFilter(tex);
    }

    /**
     * All names go to the adjustment stage; LEVELS has no effect there and reads back as 0.
     */
    public void setParameter(String parameter,float f){
        adjustments.setParameter(parameter, f);
    }

    public float getParameter(String parameter){
        return adjustments.getParameter(parameter);
    }

}
