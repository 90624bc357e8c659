/*
 * Cartoon-style group filter with three branches that read the group's input. A gray monochrome
 * pass feeds a smooth toon filter, and a soft-light blend mixes the toon output with a
 * ColorPencilBlendFilter. A colour blend then combines that result with a saturated copy of the
 * input to give the group's output. Three parameters map UI values to filter values: SATURATION
 * and BRIGHTNESS are divided by ten, and LEVELS is offset by three.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.ColourBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.blend.SoftLightBlendFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.MonochromeFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour.SaturationFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SmoothToonFilter;

public class HollywoodPrismaFilter extends GroupFilter {

    /**
     * These stages are kept as fields so setParameter can retune them after the graph is built.
     */
    MonochromeFilter mono;

	SmoothToonFilter toon;
	SaturationFilter color;

	
	/**
	 * Filter-side values for the three parameters; getParameter converts them back to the UI
	 * scale.
	 */
	int levels;
	float gray;
	float saturation;

    public HollywoodPrismaFilter()
    {
        levels = 6;

        gray = 0.4f;
        // Monochrome tint with equal gray channels and intensity 1; BRIGHTNESS later changes only
        // the gray.
        mono = new MonochromeFilter(new float[]{gray, gray, gray}, 1);

        saturation = 1.2f;

        ColorPencilBlendFilter colorPencil = new ColorPencilBlendFilter();

        // levels starts at 6, so getParameter(LEVELS) reports 3 before any change.
        toon = new SmoothToonFilter(0.27f, 1,levels);
        
        SoftLightBlendFilter softLight = new SoftLightBlendFilter();



        mono.addTarget(toon);

        toon.addTarget(softLight);
        colorPencil.addTarget(softLight);

        // The toon output is the soft-light base (input 0) and the colour pencil image is input 1.
        softLight.registerFilterLocation(toon, 0);
        softLight.registerFilterLocation(colorPencil, 1);

        color = new SaturationFilter(saturation);

        ColourBlendFilter colourBlend = new ColourBlendFilter();


        softLight.addTarget(colourBlend);


        color.addTarget(colourBlend);

        colourBlend.addTarget(this);


        // The soft-light result is input 0 and the saturated copy is input 1, so the colour blend
        // takes its second input from the saturated image.
        colourBlend.registerFilterLocation(softLight,0);
        colourBlend.registerFilterLocation(color,1);

        // These three read the group's input directly. toon and softLight get input only from
        // stages inside the group, so they are registered as inner filters.
        registerInitialFilter(colorPencil);
        registerInitialFilter(mono);
        registerInitialFilter(color);

        registerFilter(toon);
        registerFilter(softLight);

        registerTerminalFilter(colourBlend);
    }

    public void setParameter(String name, float val) {

        if(name.equals(MyMainEffect.SATURATION)) {
            // For example, 12 becomes a saturation of 1.2, the starting value.
            saturation = val/10f;
            color.setSaturation(saturation);
        }else if(name.equals(MyMainEffect.LEVELS)){

            // The cast truncates: 3 gives 6 levels, and 2.7 gives (int) 5.7 = 5.
            levels = (int) (val+3) ;
            toon.setLevels(levels);

        }else if(name.equals(MyMainEffect.BRIGHTNESS)){

            // For example, 4 gives a gray of 0.4 on all three channels, the starting tint.
            gray = val / 10f;

            mono.setColorls(gray, gray, gray);
        }
    }

    @Override
    public float getParameter(final String name){
        if(name.equals(MyMainEffect.SATURATION))
        {
            return saturation*10f;

        }else if(name.equals(MyMainEffect.LEVELS)){
            // Reverses the offset of three, so stored levels of 6 read back as 3.
            return levels-3;

        }else if(name.equals(MyMainEffect.BRIGHTNESS))
        {

            return gray*10f;
        }else
        {
			return 0;
		}
    }

}
