/*
 * Adjusts the input, sharpens it with an unsharp mask and then applies a monochrome tint, starting
 * at mid grey, before the group output. Brightness, contrast and saturation go to the adjustment
 * stage, and setTint changes the tint colour.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.MonochromeFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

public class MySketchFilter extends GroupFilter {

        MyBasicFilter adjustments;
        MonochromeFilter tint;

        public MySketchFilter() {
                super();
                adjustments=new MyBasicFilter();
                MonoUnsharpMaskFilter sharp=new MonoUnsharpMaskFilter(1, 1.0f);
                tint = new MonochromeFilter(new float[] {0.5f,0.5f,0.5f},0.40f);
                adjustments.addTarget(sharp);
                sharp.addTarget(tint);
                tint.addTarget(this);
                registerInitialFilter(adjustments);
                registerFilter(sharp);
                registerTerminalFilter(tint);
        }

        public void setParameter(String parameter,float f){
                adjustments.setParameter(parameter, f);
        }
        /**
         * Takes channel values from 0 to 255 and scales them to 0 to 1, so 128 gives about 0.502.
         * Only the colour argument is passed.
         */
        public void setTint(float r,float g,float b){
                tint.setColorls(r/255f,g/255f,b/255f);
        }

        public float getParameter(String param){
                return adjustments.getParameter(param);
        }

}
