package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.SobelEdgeDetectionFilter;

/**
 * Grey pencil sketch: the Sobel edge magnitude inverted, dark strokes on white.
 */
public class SketchFilter extends SobelEdgeDetectionFilter {

    @Override
    public String getFragmentShader() {
        return sobelShader("", "vec3(1.0 - mag)");
    }
}
