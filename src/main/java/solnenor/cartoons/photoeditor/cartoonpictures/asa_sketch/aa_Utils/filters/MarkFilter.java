/*
 * Group filter that darken-blends a textured, sharpened copy of the input with an
 * adaptive-threshold copy. The input passes through an unsharp mask into a Texture4BasicFilter
 * using the drawingtool1 drawable, and that output is darken input 0. The threshold image is input
 * 1. The CONTRAST parameter sets the unsharp mask intensity directly.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.DarkenBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.AdaptiveThresholdFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.UnsharpMaskFilter;

public class MarkFilter extends GroupFilter {

    float sharpness;
/**
 * Field initialisers run before the constructor body, so sharpness is still 0 when this filter is
 * created. The constructor then sets the intended 8.0 through setIntensity.
 */
UnsharpMaskFilter sharp = new UnsharpMaskFilter(1,sharpness);


    public MarkFilter(Context context) {
        sharpness = 8.0f;
        sharp.setIntensity(sharpness);

        AdaptiveThresholdFilter adaptive = new AdaptiveThresholdFilter();
        Texture4BasicFilter texture = new Texture4BasicFilter(context, R.drawable.drawingtool1);

        DarkenBlendFilter darken = new DarkenBlendFilter();

        // texture gets its input from the sharpened image, so it is registered as an inner filter
        // and not as an initial one.
        sharp.addTarget(texture);
        adaptive.addTarget(darken);

        texture.addTarget(darken);

        // The textured image is darken input 0 and the threshold image is input 1.
        darken.registerFilterLocation(texture, 0);
        darken.registerFilterLocation(adaptive, 1);

        darken.addTarget(this);

        registerInitialFilter(sharp);
        registerInitialFilter(adaptive);
        registerFilter(texture);
        registerTerminalFilter(darken);
    }

    @Override
    public void setParameter(String name, float val) {

        if(name.equals(MyMainEffect.CONTRAST)){
            // No scaling is applied: a CONTRAST value of 5 sets intensity 5, and getParameter then
            // returns 5.
            sharpness = val;

            sharp.setIntensity(val);

        }
    }

    @Override
    public float getParameter(final String name) {

        if (name.equals(MyMainEffect.CONTRAST)) {

            return sharpness;

        } else {

            // Any name other than CONTRAST reads back as 0 and is ignored by setParameter.
            return 0;
        }
    }


}
