/*
 * Builds a pencil-texture chain whose texture stage is chosen by style and whose layout depends on
 * mono. In mono mode the input goes through adjustments, a mono unsharp mask and the texture
 * stage. Otherwise the texture result is colour-blended with a saturation-adjusted copy of the raw
 * input. Saturation is handled here, and every other parameter goes to the adjustment stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class OptimistPencilFilter extends GroupFilter
{
    MyBasicFilter adjustments;

    float con = 1;
    /**
     * Saturation as a multiplier; the public value is ten times larger, so the default 1.0 reads
     * back as 10.
     */
    float saturation = 1.0f;


    SaturationFilter color;

    public OptimistPencilFilter(Context context, int textureid, int scaling, int style, boolean mono)
    {
        try {


            Texture4FilterNullB texture4;
            // SPARSE and NOBLACK pick their own texture variants; any other style falls back to
            // PTexture4Filter.
            if (style == MyMainEffect.SPARSE)
                texture4 = new Texture4CoolFilter(context, textureid, scaling);
            else
            if (style == MyMainEffect.NOBLACK)
                texture4 = new Texture4FilterNullB(context, textureid, scaling);
            else
                texture4 = new PTexture4Filter(context, textureid, scaling);

            if (mono) {
                adjustments = new MyBasicFilter();
                MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1, 2.0f);
                adjustments.addTarget(sharp);
                sharp.addTarget(texture4);
                registerInitialFilter(adjustments);
                registerFilter(sharp);
                registerTerminalFilter(texture4);
            } else {
                adjustments = new MyBasicFilter();
                MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1, 2.0f);
                ColourBlendFilter blend = new ColourBlendFilter();
                color = new SaturationFilter(saturation);
                texture4.addTarget(blend);
                color.addTarget(blend);
                // Slot 0 takes the pencil texture and slot 1 the saturated colour.
                blend.registerFilterLocation(texture4, 0);
                blend.registerFilterLocation(color, 1);
                adjustments.addTarget(sharp);
                sharp.addTarget(texture4);
                blend.addTarget(this);
                registerInitialFilter(adjustments);
                // A second initial filter, so the saturation stage works on the group's raw input
                // rather than the sharpened one.
                registerInitialFilter(color);
                registerFilter(sharp);
                registerFilter(texture4);
                registerTerminalFilter(blend);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    public void setParameter (String name, float parm)
    {
        if(name.equals(MyMainEffect.SATURATION)) {
            // The slider value is divided by ten, so 8 becomes a multiplier of 0.8; getParameter
            // multiplies back.
            saturation = parm / 10.0f;
            color.setSaturation(saturation);

        } else
            adjustments.setParameter(name, parm);
    }

    public float getParameter(String name)
    {
        if(name.equals(MyMainEffect.SATURATION))
            return saturation * 10f;
        return adjustments.getParameter(name);
    }



}
