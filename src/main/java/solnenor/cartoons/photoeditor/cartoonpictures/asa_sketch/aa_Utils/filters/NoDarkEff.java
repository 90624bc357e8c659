/*
 * Overlays a pencil-like pattern on a frame. For each pixel, it picks one of four tiles of a
 * pattern bitmap according to the pixel's brightness. The constructor loads the bitmap through a
 * shared cache. newTextureReady uploads the bitmap once as a GL texture and feeds it beside each
 * incoming frame as the second input of a two-input filter. destroy releases that GL texture, and
 * the scaling value is baked into the shader source as a constant.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.helper.ImageHelper;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.TextureCache;

public class NoDarkEff extends MultiInputFilter
{
    String shader;
    private Bitmap textureBitmap;
    /**
     * GL texture name of the uploaded pattern; 0 means not uploaded, which newTextureReady and
     * destroy both test.
     */
    private int textureid;
    /**
     * Kept as a float so that string concatenation in the shader yields a literal such as 4.0;
     * GLSL ES does not turn an int like 4 into a float constant.
     */
    float scaling;


    public NoDarkEff(Context context, int resourceId, int scaling)
    {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;// here the texture must not be scaled, its a 1 to 1 mapping with no anti aliasing interpolation
        // Reuse a bitmap already decoded for this resource id; decode and cache it only on a miss.
        textureBitmap = TextureCache.getCache().getBitmapFromMemCache(resourceId);

        if (textureBitmap == null) {
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            TextureCache.getCache().addBitmapToMemoryCache(resourceId, textureBitmap);
        }


        this.scaling = scaling;
    }


    @Override
    public void destroy()
    {
        super.destroy();

        // Resetting to 0 lets the next frame upload the pattern again; the cached bitmap itself is
        // left alone.
        if (textureid != 0)
        {
            GLES20.glDeleteTextures(1, new int[] {textureid}, 0);
            textureid = 0;
        }
    }

    @Override
    public String getFragmentShader()
    {
        // Pixels are graded by luminance with weights W, and modi splits each axis into scaling
        // cells and maps each cell into [0, 0.5), one quadrant of the pattern. With scaling 4 and
        // x 0.3, mod(0.3, 0.25) = 0.05, then 0.05*4/2 = 0.1. Gray above 0.75 reads the quadrant at
        // offset (0,0), above 0.50 at (0.5,0), above 0.18 at (0,0.5), and darker pixels at
        // (0.5,0.5).
        return "precision mediump float;\n"+
                "uniform sampler2D u_Texture0;\n"+
                "uniform sampler2D u_Texture1;\n"+
                "uniform sampler2D u_Texture2;\n"+
                "varying vec2 v_TexCoord;\n"+
                "const float scaling =" +
                scaling +
                ";\n"+
                "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"+
                "void main()\n"+
                "{\n"+
                "vec3 color;\n"+
                "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n"+
                "float gray = dot(sample4, W);\n"+
                "vec2 modi = mod(vec2(v_TexCoord.x, v_TexCoord.y), vec2(1.0/scaling))*scaling/2.0;\n"+
                "if(gray > 0.75)\n"+
                "color= texture2D(u_Texture1, modi).rgb;\n" +
                "else if (gray > 0.50)\n"+
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n"+
                "else if (gray > 0.18)\n"+
                "color= texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n"+
                "else\n" +
                "color= texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n" +
                "gl_FragColor = vec4(color, 1.0);\n"+
                "}\n";
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData)
    {
        // Rewires when fewer than two slots exist or the frame source changed: the source takes
        // slot 0 and this filter takes slot 1, where the pattern arrives.
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0)))
        {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }

        // Uploaded on the first frame only; after destroy resets textureid, the next frame uploads
        // again.
        if (textureid == 0)
        {
        textureid = ImageHelper.bitmapToTexture(textureBitmap); }

        // The pattern is handed over under this filter's own identity first, then the incoming
        // frame.
        super.newTextureReady(textureid, this, newData);
        super.newTextureReady(texture, source, newData);

    }


}
