/*
 * Builds a cartoon look as a straight chain: UnsharpMaskFilter (1, 5), SmoothToonFilter (0.3, 1.0,
 * 45), FastKuwaharaFilter (2), and then an OptimistPencilFilter over drawingtool1 in NORMAL mode,
 * whose output goes to this group's targets. The addTarget links set the order the image passes
 * through, while the register calls record which stage is first and which is last. Saturation is
 * stored as a tenth of the caller's value and is forwarded only when color is set.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.FastKuwaharaFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SmoothToonFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.UnsharpMaskFilter;

public class SimpleCartoonFilter extends GroupFilter {

    SaturationFilter color;
    float saturation = 1.0f;
    public SimpleCartoonFilter(Context context){
        super();
        UnsharpMaskFilter unsharp = new UnsharpMaskFilter(1,5);
        OptimistPencilFilter sketch = new OptimistPencilFilter(context, R.drawable.drawingtool1, 2,MyMainEffect.NORMAL,true);
        SmoothToonFilter toon = new SmoothToonFilter(0.3f,1.0f,45f);
        FastKuwaharaFilter kuwahara = new FastKuwaharaFilter(2);

        unsharp.addTarget(toon);
        toon.addTarget(kuwahara);
        kuwahara.addTarget(sketch);
        sketch.addTarget(this);

        registerInitialFilter(unsharp);
        registerFilter(kuwahara);
        registerFilter(toon);

        registerTerminalFilter(sketch);
    }


    @Override
    public void setParameter(String paramter, float value) {
        if(paramter.equals(MyMainEffect.SATURATION)){
            // A caller value of 5 is kept as 0.5, and getParameter returns 5 again.
            saturation = value/10.0f;
            // no saturation filter is part of this chain
            if(color != null){
                color.setSaturation(saturation);
            }
        }else if(paramter.equals(MyMainEffect.LEVELS)){

        }
    }

    @Override
    public float getParameter(String name){
        if(name.equals(MyMainEffect.SATURATION))
            return saturation * 10;
        else if(name.equals(MyMainEffect.LEVELS)) {
        }
        // LEVELS and any unknown name read as 0.
        return 0;
    }

}
