/*
 * Both inner filters take the group's input directly and feed one two-input blend. The blend's
 * output is the group's output. The blend type is fixed when the filter is built and cannot be
 * changed afterwards.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBurnBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.LinearBurnBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SketchFilter;

/**
 * Colour-burns (or, without colourBurn, linear-burns) a sketch of the input with a 1.4x saturated
 * copy of it.
 */
public class FireColorFilter extends GroupFilter {

    public FireColorFilter(boolean colourBurn) {


        SketchFilter sketch = new SketchFilter();
        SaturationFilter saturation = new SaturationFilter(1.4f);


        // Declared as MultiInputFilter so either blend class can be wired in the same way below.
        MultiInputFilter blend;

        if(colourBurn) {

            blend = new ColourBurnBlendFilter();

        }
        else {

            blend = new LinearBurnBlendFilter();

        }

        sketch.addTarget(blend);
        saturation.addTarget(blend);


        blend.addTarget(this);

        // The sketch is blend input 0 and the saturated copy is input 1. For colour burn the order
        // matters, so swapping them changes the result.
        blend.registerFilterLocation(sketch,0);
        blend.registerFilterLocation(saturation,1);

        // Both sources are initial filters because each reads the group's input directly.
        registerInitialFilter(sketch);
        registerInitialFilter(saturation);

        registerTerminalFilter(blend);

    }


}
