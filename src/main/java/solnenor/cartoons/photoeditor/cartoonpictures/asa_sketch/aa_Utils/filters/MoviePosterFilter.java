/*
 * Produces a poster-like image: the input passes through an adjustment stage, a wide blur, a tone
 * curve and a saturation stage before reaching the group output. The tunable values are spread
 * across these stages, and setParameter and getParameter convert between slider units and each
 * stage's own units.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;
import android.graphics.Point;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.ToneCurveFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.WideBluFilter;

public class MoviePosterFilter extends GroupFilter {
WideBluFilter blur;
/**
 * Kept in shader units so getParameter can convert back; 0.003 reads as 3.
 */
float blursize;
SaturationFilter color;
MyBasicFilter adjustments;
float saturation;

public MoviePosterFilter(Context mContext) {
        super();
        blursize=0.003f;
        blur = new WideBluFilter(blursize);
        saturation=.8f;
        Point[] rgbCompositeControlPoints = new Point[] { new Point(122,0),
        new Point(123,255), new Point(255,255) };
        // The same points go to all four curve arguments, and the output jumps from 0 to 255
        // between inputs 122 and 123, so the curve acts close to a hard threshold.
        ToneCurveFilter curve=new ToneCurveFilter(rgbCompositeControlPoints,
        rgbCompositeControlPoints, rgbCompositeControlPoints,
        rgbCompositeControlPoints);
        adjustments = new MyBasicFilter();
        color = new SaturationFilter(saturation);
        adjustments.addTarget(blur);
        blur.addTarget(curve);
        curve.addTarget(color);
        color.addTarget(this);
        registerInitialFilter(adjustments);
        registerFilter(blur);
        registerFilter(curve);
        registerTerminalFilter(color);
        }

public void setParameter(String parameter,float v){
        if(parameter.equals(MyMainEffect.LEVELS)){
        blursize=v/1000f;
        blur.setBlur(blursize);
        }else if(parameter.equals(MyMainEffect.CONTRAST)){
        // The CONTRAST name drives the adjustment stage's saturation, not its contrast.
        adjustments.setParameter(MyMainEffect.SATURATION,v);
        }else if(parameter.equals(MyMainEffect.BRIGHTNESS)){
        adjustments.setParameter(MyMainEffect.BRIGHTNESS,v);
        }else if(parameter.equals(MyMainEffect.SATURATION)){
        // Slider value 8 gives the default 0.8; unknown names fall through and change nothing.
        saturation=v/10f;
        color.setSaturation(saturation);
        }


        }

public float getParameter(String param){
        if(param.equals(MyMainEffect.LEVELS)){
        return blursize*1000f;
        }else if(param.equals(MyMainEffect.CONTRAST)){
        return adjustments.getParameter(MyMainEffect.SATURATION);
        }else if(param.equals(MyMainEffect.BRIGHTNESS)){
        return adjustments.getParameter(MyMainEffect.BRIGHTNESS);
        }else if(param.equals(MyMainEffect.SATURATION)){
        return saturation*10f;
        }
        // Unknown names, GAMMA included, read as 0.
        return 0;
        }

        }
