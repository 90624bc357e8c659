package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing;

/**
 * Unsharp mask on luminance: the same sharpening, with a grey result (the luminance of the
 * sharpened colour, which is the sharpened luminance).
 */
public class MonoUnsharpMaskFilter extends UnsharpMaskFilter {

    public MonoUnsharpMaskFilter(int blurSize, float intensity) {
        super(blurSize, intensity);
    }

    @Override
    public String getFragmentShader() {
        return shader("vec3(dot(c + u_Intensity * (c - blur), W))");
    }
}
