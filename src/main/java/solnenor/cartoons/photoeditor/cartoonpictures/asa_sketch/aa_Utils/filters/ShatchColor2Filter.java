/*
 * Splits the input into two branches that meet in a ColourBlendFilter. One branch passes
 * MyBasicFilter and then MyCrossFilter with the given texture and scaling; the other goes straight
 * through a SaturationFilter. Saturation is held here as a tenth of the caller's value, while
 * brightness and contrast are forwarded to the basic stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;

public class ShatchColor2Filter extends GroupFilter{

    SaturationFilter color;
    MyBasicFilter basic;
    float saturation = 0.9f;
    public ShatchColor2Filter(Context context,int textureId, int scaling){
        basic = new MyBasicFilter();
        MyCrossFilter sketch = new MyCrossFilter(context,textureId,scaling);
        color = new SaturationFilter(saturation);
        ColourBlendFilter colourBlend = new ColourBlendFilter();

        basic.addTarget(sketch);
        sketch.addTarget(colourBlend);
        color.addTarget(colourBlend);
        colourBlend.addTarget(this);
        // Fixed slots tie each input to its branch: the sketch is input 0 and the saturated colour
        // is input 1, whatever order frames arrive in.
        colourBlend.registerFilterLocation(sketch,0);
        colourBlend.registerFilterLocation(color,1);
        registerInitialFilter(basic);
        registerFilter(sketch);
        // A second initial filter, so the saturation stage gets the group's input directly rather
        // than the adjusted image.
        registerInitialFilter(color);

        registerTerminalFilter(colourBlend);
    }


    @Override
    public void setParameter(String paramter, float value) {
        if(paramter.equals(MyMainEffect.SATURATION)){
            // A caller value of 9 is stored as 0.9, the default, and getParameter multiplies it
            // back to 9.
            saturation = value/10.0f;
            color.setSaturation(saturation);
        }else if(paramter.equals(MyMainEffect.BRIGHTNESS)){
            basic.setParameter(paramter,value);
        } else if(paramter.equals(MyMainEffect.CONTRAST)){
            basic.setParameter(paramter,value);
        }

    }
    @Override
    public float getParameter(String name){
        if(name.equals(MyMainEffect.SATURATION))
            return saturation * 10;
        else if(name.equals(MyMainEffect.BRIGHTNESS))
            return basic.getParameter(name);
        else if(name.equals(MyMainEffect.CONTRAST))
            return basic.getParameter(name);
        // Names other than saturation, brightness and contrast read as 0.
        return 0;
    }

}
