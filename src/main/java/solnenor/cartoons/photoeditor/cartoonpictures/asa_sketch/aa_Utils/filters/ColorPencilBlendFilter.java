/*
 * Group filter that overlays a colour-burn FireColorFilter onto a brightened copy of the input.
 * The single BRIGHTNESS parameter is shown on a scale ten times larger than the value the
 * BrightnessFilter gets.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.OverlayBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.BrightnessFilter;

public class ColorPencilBlendFilter extends GroupFilter {

	
	/**
	 * Kept as a field so setParameter can retune it after the graph is built.
	 */
	BrightnessFilter lighter;

    public ColorPencilBlendFilter() {


                                    FireColorFilter fire = new FireColorFilter(true);
                                    lighter = new BrightnessFilter(0.2f);
        OverlayBlendFilter overlay = new OverlayBlendFilter();

        fire.addTarget(overlay);
        lighter.addTarget(overlay);


         overlay.addTarget(this);

            // The brightened image is overlay input 0 and the fire image is input 1; the overlay
            // result depends on which input is the base.
            overlay.registerFilterLocation(lighter,0);
            overlay.registerFilterLocation(fire,1);


        registerInitialFilter(lighter);
        registerInitialFilter(fire);

        registerTerminalFilter(overlay);

    }

    /**
     * Holds the filter-side value; 0.2f matches the constructor, so getParameter reports 2 before
     * any change.
     */
    float brightness = 0.2f;
    @Override
    public void setParameter(String name, float val) {


        if(name.equals(MyMainEffect.BRIGHTNESS)){

            // For example, a value of 3 becomes 0.3 here, and getParameter then returns 3 again.
            brightness = val/10f;
            lighter.setBrightness(brightness);

        }
    }

    @Override
    public float getParameter(final String name){
        if(name.equals(MyMainEffect.BRIGHTNESS)){
            return brightness*10f;
        }else {
            // Names other than BRIGHTNESS are ignored by setParameter and read back as 0.
            return 0;
        }
    }
}
