/*
 * Maps keys 1 through 5 to line2 image file names; key 2 maps to the name without a suffix.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import java.util.HashMap;

final class LineHelper_2 extends HashMap<Integer, String> {

	LineHelper_2() {
		put(1, "line2_1.png");
		put(2, "line2.png");
		put(3, "line2_3.png");
		put(4, "line2_4.png");
		put(5, "line2_5.png");
	}
}
