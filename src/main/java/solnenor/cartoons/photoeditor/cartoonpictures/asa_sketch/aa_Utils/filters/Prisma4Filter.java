/*
 * Builds a two-branch cartoon chain. The input is sharpened, tinted by a monochrome stage and
 * toonified, then soft-light blended with an adaptive-threshold copy. That result passes through a
 * pattern texture stage and is finally colour-blended with a saturation-adjusted copy of the raw
 * input. The fields hold the stages and values that setParameter changes after construction, and
 * getParameter inverts each slider mapping.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.SoftLightBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.AdaptiveThresholdFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.MonochromeFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SmoothToonFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.UnsharpMaskFilter;

public class Prisma4Filter extends GroupFilter
{
	// sketch
	MonochromeFilter mono;
	// colour
	SaturationFilter color;
	
	UnsharpMaskFilter sharp;
	SmoothToonFilter toon;
	
	/**
	 * Multiplier; the public value is ten times this, so the default 1.3 reads back as 13.
	 */
	float saturation;
	/**
	 * Monochrome tint level; the default 0.35 matches a brightness value of (0.35 - 0.2) * 40 = 6.
	 */
	float dark = 0.35f;
	float sharpness;
	/**
	 * Toon levels; the public value is three lower, so the default 5 reads back as 2.
	 */
	int levels = 5;

    public Prisma4Filter(Context context, int texture, int scaling)
    {
        mono = new MonochromeFilter(new float[] {dark,dark,dark}, 1.0f);
        
        saturation = 1.3f;

        // sharpen
        sharpness = 2.0f;
        sharp = new UnsharpMaskFilter( 1, sharpness);
        // adaptive threshold
        AdaptiveThresholdFilter thresh = new AdaptiveThresholdFilter(); 
        // toonify
        toon = new SmoothToonFilter(0.27f, 0.90f, levels);
        // blend
        SoftLightBlendFilter blend = new SoftLightBlendFilter();
        
        sharp.addTarget(mono);
        mono.addTarget(toon);
        toon.addTarget(blend);
        thresh.addTarget(blend);
        
        // Toon output goes to slot 0 and the threshold result to slot 1 of the soft-light blend.
        blend.registerFilterLocation(toon, 0);
        blend.registerFilterLocation(thresh, 1);
        
        PTexture4Filter texture4 = new PTexture4Filter(context, texture, scaling);
        color = new SaturationFilter(saturation);
        blend.addTarget(texture4);
        
        ColourBlendFilter colourBlend = new ColourBlendFilter();
        texture4.addTarget(colourBlend);
        color.addTarget(colourBlend);
        colourBlend.addTarget(this);
        
        // Texture result goes to slot 0 and the raw-input saturation to slot 1.
        colourBlend.registerFilterLocation(texture4, 0);
        colourBlend.registerFilterLocation(color, 1);

        registerInitialFilter(sharp);
        registerInitialFilter(thresh);
        registerFilter(mono);
        // Registered as an initial filter so the saturation stage gets the raw input.
        registerInitialFilter(color);
        registerFilter(blend);
        registerFilter(texture4);
        registerFilter(toon);
        
        registerTerminalFilter(colourBlend);
    }

    public void setParameter(String key, float value)
    {
    	if (key.equals(MyMainEffect.SATURATION)) 
    	{
    		saturation = value/10f;
    		color.setSaturation(saturation);
    	}
        else 
        if (key.equals(MyMainEffect.LEVELS)) 
        {
        	// Adds three and truncates: 6 gives 9 levels, and 2.7 gives 5.
        	levels = (int) (value + 3f);
        	toon.setLevels(levels);
        } else
        if (key.equals(MyMainEffect.BRIGHTNESS))
        {
        	// Maps brightness 0 to 0.2; a value of 10 gives 0.2 + 0.25 = 0.45 on every channel.
        	dark = 0.2f+(value/40.0f);
        	mono.setColorls(dark, dark, dark);
        } else
        if (key.equals(MyMainEffect.CONTRAST))
        {
        	// Contrast is used directly as the unsharp-mask intensity.
        	sharpness = value;
        	sharp.setIntensity(sharpness);
        } 
    }

    public float getParameter(String key)
    {
        if (key.equals(MyMainEffect.SATURATION))
        	return (saturation*10f);
        else
        if (key.equals(MyMainEffect.LEVELS))
            return (levels - 3f);
        else
        if (key.equals(MyMainEffect.BRIGHTNESS))
        	return ((dark-0.2f)*40.0f);
	   	else
	    if (key.equals(MyMainEffect.CONTRAST))
	    	return sharpness;
        // Any other key reads as 0 and is ignored by setParameter.
        return 0;
    }
}
