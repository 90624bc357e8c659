/*
 * Builds a SketchFilter followed by a chain of two identical distortions per face marker. Each
 * pair is randomly a bulge or a pinch at that marker's center, strength and radius. At least one
 * marker is needed: with an empty array, the last-index lookup after the loop throws.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.BulgeDistortionFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.PinchDistortionFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect.SketchFilter;

import java.util.Random;

public class StoneMaskFilter extends GroupFilter {

	public StoneMaskFilter(FaceFeatureMarks[] markers) {
		super();
		SketchFilter sketch = new SketchFilter();
		BulgeDistortionFilter[] bulges = new BulgeDistortionFilter[markers.length * 2];
        Random random  = new Random();


		for(int i = 0; i < markers.length; i++){
            // Random is unseeded, so each construction can give a different mix of bulge and pinch
            // pairs.
            if(random.nextInt(2) == 0){
                bulges[i*2] = new BulgeDistortionFilter(markers[i].getCenter(), markers[i].getStrength(),markers[i].getRadius(), 1.0f);
                bulges[i*2+1] = new BulgeDistortionFilter(markers[i].getCenter(), markers[i].getStrength(),markers[i].getRadius(), 1.0f);
            } else {
                // Storing these in the bulge array requires PinchDistortionFilter to extend
                // BulgeDistortionFilter.
                bulges[i*2] = new PinchDistortionFilter(markers[i].getCenter(), markers[i].getStrength(),markers[i].getRadius(), 1.0f);
                bulges[i*2+1] = new PinchDistortionFilter(markers[i].getCenter(), markers[i].getStrength(),markers[i].getRadius(), 1.0f);
            }
			if(i == 0){
				sketch.addTarget(bulges[0]);
				bulges[0].addTarget(bulges[1]);
			} else {
				// Later markers hang off the previous marker's second filter; for i = 2, slot 3
				// feeds slot 4, which feeds slot 5.
				bulges[i*2-1].addTarget(bulges[i*2]);
				bulges[i*2].addTarget(bulges[i*2+1]);
			}
		}
		bulges[bulges.length - 1].addTarget(this);
		registerInitialFilter(sketch);
		registerTerminalFilter(bulges[bulges.length - 1]);
	}
	
	
}
