package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.effect;

import android.graphics.PointF;
import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

/**
 * Bulge: inside radius of center (texture coordinates 0-1) each pixel reads from nearer the centre,
 * by the factor 1 - scale * (1 - (d / radius)^2)^2, so the middle is magnified by 1 / (1 - scale)
 * and the edge of the circle is left in place. The y distance is multiplied by aspectRatio (frame
 * height / width) so that the circle is round on a frame that is not square.
 */
public class BulgeDistortionFilter extends BasicFilter {

    private PointF center;
    private float scale, radius, aspectRatio;
    private int centerHandle, scaleHandle, radiusHandle, aspectRatioHandle;

    public BulgeDistortionFilter(PointF center, float scale, float radius, float aspectRatio) {
        this.center = center;
        this.scale = scale;
        this.radius = radius;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        centerHandle = GLES20.glGetUniformLocation(programHandle, "u_Center");
        scaleHandle = GLES20.glGetUniformLocation(programHandle, "u_Scale");
        radiusHandle = GLES20.glGetUniformLocation(programHandle, "u_Radius");
        aspectRatioHandle = GLES20.glGetUniformLocation(programHandle, "u_AspectRatio");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform2f(centerHandle, center.x, center.y);
        GLES20.glUniform1f(scaleHandle, scale);
        GLES20.glUniform1f(radiusHandle, radius);
        GLES20.glUniform1f(aspectRatioHandle, aspectRatio);
    }

    @Override
    public String getFragmentShader() {
        return "precision highp float;\n"
                + "uniform sampler2D u_Texture0;\n"
                + "uniform vec2 u_Center;\n"
                + "uniform float u_Scale;\n"
                + "uniform float u_Radius;\n"
                + "uniform float u_AspectRatio;\n"
                + "varying vec2 v_TexCoord;\n"
                + "void main() {\n"
                + "  vec2 offset = v_TexCoord - u_Center;\n"
                + "  float d = length(offset * vec2(1.0, u_AspectRatio)) / u_Radius;\n"
                + "  vec2 coord = v_TexCoord;\n"
                + "  if (d < 1.0) {\n"
                + "    float w = 1.0 - d * d;\n"
                + "    coord = u_Center + offset * (1.0 - u_Scale * w * w);\n"
                + "  }\n"
                + "  gl_FragColor = texture2D(u_Texture0, coord);\n"
                + "}\n";
    }
}
