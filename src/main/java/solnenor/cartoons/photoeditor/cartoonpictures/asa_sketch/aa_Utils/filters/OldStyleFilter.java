/*
 * Builds a fixed four-stage chain. The input passes through brightness and contrast adjustments, a
 * mono unsharp mask of strength 1.0, a pattern texture filter and finally sepia, whose output is
 * the group's output. Only the adjustment stage can be tuned.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SepiaFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class OldStyleFilter extends GroupFilter
{
    SepiaFilter sepia;


    /**
     * First stage; created at field initialisation so it already exists when the constructor wires
     * it.
     */
    MyBasicFilter basic = new MyBasicFilter();
    public OldStyleFilter(Context context, int textureid, int scaling)
    {
       MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1, 1.0f);
       Texture4FilterNM texture = new Texture4FilterNM(context, textureid, scaling);
       sepia = new SepiaFilter();
       basic.addTarget(sharp);
       sharp.addTarget(texture);
       texture.addTarget(sepia);
       sepia.addTarget(this);
       registerInitialFilter(basic);
       registerFilter(sharp);
       registerFilter(texture);
       registerTerminalFilter(sepia);
    }

    /**
     * Only brightness and contrast keys reach the adjustment stage; any other key is ignored.
     */
    public void setParameter(String key, float value)
    {
        if (key.equals(MyMainEffect.BRIGHTNESS))
            basic.setParameter(key,value);
        else if (key.equals(MyMainEffect.CONTRAST))
            basic.setParameter(key,value);
    }

    public float getParameter(String key)
    {
        if(key.equals(MyMainEffect.BRIGHTNESS))
            return basic.getParameter(key);
        else if (key.equals(MyMainEffect.CONTRAST))
            return basic.getParameter(key);
        // Reached for any key other than brightness or contrast.
        return 0;
    }
}
