package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.graphics.PointF;

/**
 * Pinch: the bulge with the scale negated, so inside the radius each pixel reads from farther
 * out and the picture is drawn in toward the centre.
 */
public class PinchDistortionFilter extends BulgeDistortionFilter {

    public PinchDistortionFilter(PointF center, float scale, float radius, float aspectRatio) {
        super(center, -scale, radius, aspectRatio);
    }
}
