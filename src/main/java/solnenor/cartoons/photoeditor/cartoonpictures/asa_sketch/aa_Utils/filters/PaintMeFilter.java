/*
 * Applies a Kuwahara filter with parameter 5 after an adjustment stage, giving a painted look. The
 * group handles no keys of its own: setParameter and getParameter forward every key unchanged to
 * the adjustments, whose output alone feeds the Kuwahara stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.KuwaharaFilter;

public class PaintMeFilter extends GroupFilter
{
    MyBasicFilter adjustments;

    public PaintMeFilter()
    {
        adjustments = new MyBasicFilter();

        KuwaharaFilter toon = new KuwaharaFilter(5);

        adjustments.addTarget(toon);
        toon.addTarget(this);

        registerInitialFilter(adjustments);
        registerTerminalFilter(toon);
    }

    public void setParameter (String name, float parm)
    {
        adjustments.setParameter(name, parm);
    }

    public float getParameter(String name)
    {
        return adjustments.getParameter(name);
    }
}
