/*
 * Maps integer keys 3, 6, 9, 12 and 15 to line image file names, filled once in the constructor.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import java.util.HashMap;

final class LineHelper extends HashMap<Integer, String> {

	LineHelper() {
		put(3, "line_3.png");
		put(6, "line.png");
		put(9, "line_9.png");
		put(12, "line_12.png");
		put(15, "line_15.png");
	}
}
