/*
 * Remaps each channel through piecewise-linear curves built once on the CPU, then applies them on
 * the GPU by sampling a 256-texel lookup texture. The constructor combines each channel curve with
 * the rgb curve into packed colours. On its first call, passShaderValues uploads them on texture
 * unit 1, and it binds them on every call. destroy frees the texture and zeroes the id, so a later
 * frame would upload it again.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.colour;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.opengl.GLES20;

import java.util.Arrays;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.helper.ImageHelper;

/**
 * Tone curves through 0-255 control points: each channel's own curve, then the rgb one. The
 * lookups are a 256x1 texture (u_Texture1, uploaded at the first frame; value v reads texel 255v).
 */
public class ToneCurveFilter extends BasicFilter {

    private final int[] lookup = new int[256];
    private int curveTexture;
    private int curveHandle;

    public ToneCurveFilter(Point[] rgb, Point[] r, Point[] g, Point[] b) {
        int[] all = curve(rgb), red = curve(r), green = curve(g), blue = curve(b);
        for (int i = 0; i < 256; i++) {
            // The channel curve is applied first and the rgb curve second: if red maps 100 to 120
            // and rgb maps 120 to 130, an input red of 100 ends at 130. Color.rgb sets alpha to
            // 255.
            lookup[i] = Color.rgb(all[red[i]], all[green[i]], all[blue[i]]);
        }
    }

    /** The points sorted by x, joined by straight lines and held level beyond the first and last. */
    private static int[] curve(Point[] points) {
        // Sorting a clone leaves the caller's array as it was; an empty array has no p[0] and
        // throws.
        Point[] p = points.clone();
        Arrays.sort(p, (u, v) -> u.x - v.x);
        int[] out = new int[256];
        for (int x = 0; x < 256; x++) {
            int k = 0;
            while (k < p.length && p[k].x < x) {
                k++;
            }
            // a is the last point left of x and b the first point at or right of it, so b.x > a.x
            // whenever they differ and the division is never by zero. Before the first point or
            // past the last, both are that end point. Example: points (0,0) and (128,64) give x =
            // 64 the value 32.
            Point a = p[Math.max(k - 1, 0)], b = p[Math.min(k, p.length - 1)];
            float y = a == b ? a.y : a.y + (b.y - a.y) * (float) (x - a.x) / (b.x - a.x);
            out[x] = Math.max(0, Math.min(255, Math.round(y)));
        }
        return out;
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        curveHandle = GLES20.glGetUniformLocation(programHandle, "u_Texture1");
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // Unit 1 is made active before the upload, so bitmapToTexture's bind lands on unit 1 and
        // the input texture stays bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        if (curveTexture == 0) {
            Bitmap curves = Bitmap.createBitmap(lookup, 256, 1, Bitmap.Config.ARGB_8888);
            curveTexture = ImageHelper.bitmapToTexture(curves);
            curves.recycle();
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, curveTexture);
        GLES20.glUniform1i(curveHandle, 1);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (curveTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{curveTexture}, 0);
            curveTexture = 0;
        }
    }

    @Override
    public String getFragmentShader() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\nvarying vec2 v_TexCoord;\n"
            + "void main() {\n  vec4 c = texture2D(u_Texture0, v_TexCoord);\n"
            + "  vec3 at = c.rgb * (255.0 / 256.0) + 0.5 / 256.0;\n"
            + "  gl_FragColor = vec4(texture2D(u_Texture1, vec2(at.r, 0.5)).r,\n"
            + "      texture2D(u_Texture1, vec2(at.g, 0.5)).g,\n"
            + "      texture2D(u_Texture1, vec2(at.b, 0.5)).b, c.a);\n"
            + "}\n";
    }
}
