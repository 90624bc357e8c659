/*
 * Combines the incoming image with a fixed bitmap texture in a two-input shader. The bitmap is
 * loaded once per resource id through TextureCache and uploaded to GL on the first frame. Each
 * frame, the incoming texture is bound as input 0 and the bitmap texture as input 1. The shader
 * whitens light pixels, blackens dark ones and blends the bitmap into the band between. destroy
 * deletes the uploaded texture.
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

public class Texture4BasicFilter extends MultiInputFilter {


    /**
     * GL name of the uploaded bitmap; 0 means it is not uploaded yet, or has been deleted by
     * destroy.
     */
    private int textureid;
    private Bitmap textureBitmap;
	String shader;
    public Texture4BasicFilter(Context context, int resourceId) {
		super(2);
		BitmapFactory.Options options = new  BitmapFactory.Options(); options.inScaled = false;
		//Cache Support for texture bitmap
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// A cache hit skips decoding, so the options above apply only to the first decode of this
		// id.
		textureBitmap = TextureCache.getCache().getBitmapFromMemCache(resourceId);
        if(textureBitmap == null){
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            TextureCache.getCache().addBitmapToMemoryCache(resourceId, textureBitmap);
        }

	}


    @Override
    public void destroy(){
        super.destroy();
        if(textureid != 0){
            GLES20.glDeleteTextures(1, new int[]{textureid},0);
            textureid = 0;
        }
    }

	@Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // Re-registers the slots when fewer than two are known or a different source arrives. The
        // incoming image is kept at 0, and this filter, carrying the bitmap, at 1.
        if (filterLocations.size() < 2
                || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        if (textureid  == 0) {
            textureid = ImageHelper.bitmapToTexture(textureBitmap);
        }
        // The bitmap texture is passed first, with this filter as its source, then the incoming
        // frame; both use the caller's newData flag.
        super.newTextureReady(textureid  , this, newData);
        super.newTextureReady(texture, source, newData);
    }

	@Override
    public String getFragmentShader() {
        // Luminance above 0.20 gives white, and 0.05 or below gives black. In between, the bitmap
        // is sampled in the quadrant from 0.5 to 1.0 of both coordinates and blended with the gray
        // at alpha 0.8. At gray 0.1, a texture value of 1.0 gives 0.1 × (0.125 + 1.75) + 0.2 =
        // 0.3875.
        return ""
			+ "precision mediump float;\n"
            + "uniform sampler2D u_Texture0;\n"
			+ "uniform sampler2D u_Texture1;\n"
            + "uniform sampler2D u_Texture2;\n"
			+ "varying vec2 v_TexCoord;\n"
			+ "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main()\n"
            + "{\n"
            + "vec3 color;\n"
            + "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n"
			+ "float gray = dot(sample4, W);\n"
			+ "if (gray > 0.20)\n"
			+ "color= vec3(1.0);\n"
            + "else if (gray > 0.05){\n"
            + "color= texture2D(u_Texture1, vec2(v_TexCoord.x/2.0 + 0.5, v_TexCoord.y/2.0  + 0.5)).rgb;\n"
            + "vec4 color2;\n"
            + "vec4 color1;\n"
            + "color2= vec4(color, 1.0);\n"
			+ "color1 = vec4(1.0*gray, 1.0*gray, 1.0*gray, 0.8);\n"
            + "color = (color1 * (color2.a * (color1 / color1.a) + (2.0 * color2 * (1.0 - (color1 / color1.a)))) + color2 * (1.0 - color1.a) + color1 * (1.0 - color2.a)).rgb;}\n"
			+ "else\n"
			+ "color = vec3(0.0);\n"
            + "gl_FragColor = vec4(color, 1.0);\n"
            + "}\n";
	}
	
	
}
