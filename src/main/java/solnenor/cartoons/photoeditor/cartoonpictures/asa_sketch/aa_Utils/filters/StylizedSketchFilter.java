package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.SobelEdgeDetectionFilter;

/**
 * One-pass pencil sketch: dark strokes where the Sobel gradient of the luminance is strong, over
 * a paper tone that keeps a little of the shading.
 */
public class StylizedSketchFilter extends SobelEdgeDetectionFilter {

    @Override
    public String getFragmentShader() {
        return sobelShader("", "vec3((1.0 - clamp(mag * 3.0, 0.0, 1.0)) * mix(1.0, lum(0.0, 0.0), 0.3))");
    }
}
