/*
 * Sharpens the adjusted input and passes it through a texture stage built from the given resource.
 * setParameter and getParameter forward only brightness and contrast to the adjustment stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

/**
 * Chain: adjustments, unsharp mask, texture overlay at scaling 1, then group output.
 */
public class MyLineFilter extends GroupFilter {

        /**
         * This is the adjustment stage at the head of the chain; only brightness and contrast
         * reach it through this class.
         */
        MyBasicFilter basic;

        public MyLineFilter(Context mContext,int textureId) {
                super();
                basic=new MyBasicFilter();
                MonoUnsharpMaskFilter sharp=new MonoUnsharpMaskFilter(1, 2.0f);
                PTexture4Filter tex=new PTexture4Filter(mContext, textureId,1);
                basic.addTarget(sharp);
                sharp.addTarget(tex);
                tex.addTarget(this);
                registerInitialFilter(basic);
                registerFilter(sharp);
                registerTerminalFilter(tex);
        }

        /**
         * Saturation, levels and any other name are dropped here.
         */
        public void setParameter(String parameter,float f){
                if(parameter.equals(MyMainEffect.BRIGHTNESS)){
                        basic.setParameter(parameter, f);
                }else
                if(parameter.equals(MyMainEffect.CONTRAST)){
                        basic.setParameter(parameter, f);
                }
        }

        public float getParameter(String param){
                if(param.equals(MyMainEffect.BRIGHTNESS)){
                return basic.getParameter(param);
                }else
                if(param.equals(MyMainEffect.CONTRAST)){
                        return basic.getParameter(param);
                }
                // Every name except brightness and contrast reads as 0, so a seekbar bound to one
                // of them would start at 0.
                return 0;
        }

}
