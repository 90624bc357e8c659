package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.graphics.PointF;

/**
 * One face feature to distort: its centre in 0-1 texture coordinates, the strength of the
 * distortion and the radius it reaches.
 */
public class FaceFeatureMarks {

    private final PointF center;
    private final float strength;
    private final float radius;

    public FaceFeatureMarks(PointF center, float strength, float radius) {
        this.center = center;
        this.strength = strength;
        this.radius = radius;
    }

    public PointF getCenter() {
        return center;
    }

    public float getStrength() {
        return strength;
    }

    public float getRadius() {
        return radius;
    }
}
