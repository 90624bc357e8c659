/*
 * Builds a three-stage cartoon look: the adjustment filter feeds a smooth toon pass, whose output
 * goes to an emboss pass and then to the group's own output. Brightness, contrast and saturation
 * settings go straight to the adjustment stage, and the other names are ignored there.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.EmbossFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SmoothToonFilter;

public class MichealFilter extends GroupFilter {
/**
 * This is the only stage with tunable values; the toon and emboss stages keep their constructor
 * settings.
 */
MyBasicFilter adjustments = new MyBasicFilter();

public MichealFilter(Context mContext) {
        super();
        SmoothToonFilter toon = new SmoothToonFilter(0.35f,0.5f,4);
        EmbossFilter emboss=new EmbossFilter(2);
        adjustments.addTarget(toon);
        toon.addTarget(emboss);
        emboss.addTarget(this);
        registerInitialFilter(adjustments);
        registerFilter(toon);
        registerTerminalFilter(emboss);
        }

public void setParameter(String parameter,float f){
        adjustments.setParameter(parameter, f);
        }

public float getParameter(String param){
        return adjustments.getParameter(param);
        }

        }
