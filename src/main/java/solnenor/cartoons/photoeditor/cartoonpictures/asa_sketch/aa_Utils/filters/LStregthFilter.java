/*
 * Group filter with the same wiring as ColorPencilBlendFilter, but the BrightnessFilter darkens
 * with -0.1 instead of brightening. The darkened input is overlay input 0 and the colour-burn
 * FireColorFilter image is input 1. It keeps no fields, so its stages cannot be retuned after
 * construction.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.OverlayBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.BrightnessFilter;

public class LStregthFilter extends GroupFilter {

    public LStregthFilter() {

        FireColorFilter fire = new FireColorFilter(true);
        BrightnessFilter lighter = new BrightnessFilter(-0.1f);
        OverlayBlendFilter overlay = new OverlayBlendFilter();

        fire.addTarget(overlay);
        lighter.addTarget(overlay);
        overlay.addTarget(this);

        overlay.registerFilterLocation(lighter,0);
        overlay.registerFilterLocation(fire,1);


        registerInitialFilter(lighter);
        registerInitialFilter(fire);

        registerTerminalFilter(overlay);

    }

}
