/*
 * Produces a pen-sketch image. A threshold sketch stage with threshold 0.32 turns the input into
 * lines, and a false-colour stage recolours the result with a blue RGB triple and a light gray
 * one. Nothing can be tuned after construction.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.FalseColourFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.ThresholdSketchFilter;

public class PenSketchFilter extends GroupFilter
{
    public PenSketchFilter()
    {
        ThresholdSketchFilter sketch = new ThresholdSketchFilter( 0.32f );
        // tint
        FalseColourFilter tint = new FalseColourFilter(new float[] {0.0f, 0.0f, 0.9f}, new float[] {0.9f, 0.9f, 0.9f});

        // construct
        sketch.addTarget(tint);
        tint.addTarget(this);

        // register
        registerInitialFilter(sketch);
        registerTerminalFilter(tint);
    }
}
