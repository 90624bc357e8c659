package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

/**
 * Kuwahara smoothing with fewer samples: each one is taken between four pixels, which the linear
 * texture filter averages, so radius x radius samples cover the same quadrant as the
 * (radius+1)-square of KuwaharaFilter.
 */
public class FastKuwaharaFilter extends KuwaharaFilter {

    public FastKuwaharaFilter(int radius) {
        super(radius);
        side = radius;
        first = 0.5f;
    }
}
