/*
 * Builds a cartoon or pencil look from three parallel branches of the input: an edge stage, a
 * monochrome stage feeding a smooth toon pass, and a saturation stage. The toon and edge results
 * are blended first, then that blend is combined with the saturated colour in a colour blend that
 * feeds the group output. The pencil flag picks the edge filter, the blend mode, the toon settings
 * and the starting tint, while both branches wire their stages in the same order.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.DarkenBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.SoftLightBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.AdaptiveThresholdFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.MonochromeFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SmoothToonFilter;

public class MyCartoonFilter extends GroupFilter {

SaturationFilter color;
MonochromeFilter mono;
/**
 * br is the monochrome tint level, used for all three channels and set per branch in the
 * constructor.
 */
float saturation=1.3f,br;
/**
 * Level count passed to the toon pass; the slider shows it minus 3.
 */
int levels=5;
SmoothToonFilter toon;

public MyCartoonFilter(Context mContext,boolean pencil) {
super();

        if(pencil){
        br=0.6f;
        mono = new MonochromeFilter(new float[]{br,br,br},1);
        ColorPencilBlendFilter edge = new ColorPencilBlendFilter();
        toon = new SmoothToonFilter(0.17f,0.7f,levels);
        DarkenBlendFilter blend=new DarkenBlendFilter();
        mono.addTarget(toon);
        toon.addTarget(blend);
        edge.addTarget(blend);
        // Slot 0 holds the toon result and slot 1 the edge result, so the blend knows which input
        // is which.
        blend.registerFilterLocation(toon, 0);
        blend.registerFilterLocation(edge, 1);
        color = new SaturationFilter(saturation);
        ColourBlendFilter colourBlend=new ColourBlendFilter();
        blend.addTarget(colourBlend);
        color.addTarget(colourBlend);
        colourBlend.addTarget(this);
        // The blend result goes in slot 0 and the saturated colour in slot 1.
        colourBlend.registerFilterLocation(blend,0);
        colourBlend.registerFilterLocation(color,1);
        registerInitialFilter(edge);
        registerInitialFilter(mono);
        registerInitialFilter(color);
        registerFilter(toon);
        registerFilter(blend);
        registerTerminalFilter(colourBlend);
        }else{
        br=0.35f;
        mono = new MonochromeFilter(new float[]{br,br,br},1);
        AdaptiveThresholdFilter edge = new AdaptiveThresholdFilter();
        toon = new SmoothToonFilter(0.27f,0.9f,levels);
        SoftLightBlendFilter blend=new SoftLightBlendFilter();
        mono.addTarget(toon);
        toon.addTarget(blend);
        edge.addTarget(blend);
        blend.registerFilterLocation(toon, 0);
        blend.registerFilterLocation(edge, 1);
        color = new SaturationFilter(saturation);
        ColourBlendFilter colourBlend=new ColourBlendFilter();
        blend.addTarget(colourBlend);
        color.addTarget(colourBlend);
        colourBlend.addTarget(this);
        colourBlend.registerFilterLocation(blend,0);
        colourBlend.registerFilterLocation(color,1);
        registerInitialFilter(edge);
        registerInitialFilter(mono);
        registerInitialFilter(color);
        registerFilter(toon);
        registerFilter(blend);
        registerTerminalFilter(colourBlend);
        }

        }

@Override
public void setParameter(String parameter,float v){
        if(parameter.equals(MyMainEffect.SATURATION)){
        // Slider value 13 matches the default of 1.3.
        saturation=v/10f;
        color.setSaturation(saturation);
        }else if(parameter.equals(MyMainEffect.LEVELS)){
        // The cast truncates: slider 5 gives 8 levels and 2.7 gives 5, while the default of 5
        // levels reads back as 2.
        levels=(int)(v+3);
        toon.setLevels(levels);
        }else if(parameter.equals(MyMainEffect.BRIGHTNESS)){
        // The default reads back as 6 in pencil mode (0.6) and as 3.5 otherwise (0.35).
        br=v/10f;
        mono.setColorls(br,br,br);
        }
        }

@Override
public float getParameter(String param){
        if(param.equals(MyMainEffect.SATURATION)){
                return (saturation)*10f;
        }else
        if(param.equals(MyMainEffect.LEVELS)){
        return levels-3;
        }else
        if(param.equals(MyMainEffect.BRIGHTNESS)){
        return br*10f;
        }
        // CONTRAST is not handled here: setting it does nothing and it reads as 0.
        return 0;
        }

        }
