/*
 * Maps the incoming image's luminance onto four tiles of a bitmap texture, repeated across the
 * picture. The bitmap is taken from TextureCache, or decoded once per resource id, and uploaded on
 * the first frame. It is bound as input 1 beside the incoming image at input 0, and deleted in
 * destroy. The scaling passed in is written into the shader text as a constant.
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

public class Texture4FilterNullB extends MultiInputFilter {


    private int textureid;
    private Bitmap textureBitmap;
	String shader;
	/**
	 * Held as a float so that string concatenation writes a GLSL float literal: 2 becomes "2.0".
	 */
	float scaling;
    public Texture4FilterNullB(Context context, int resourceId, int scaling) {
		super(2);
		BitmapFactory.Options options = new  BitmapFactory.Options(); options.inScaled = false;
		//Cache Support for texture bitmap
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		textureBitmap = TextureCache.getCache().getBitmapFromMemCache(resourceId);
        if(textureBitmap == null){
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
            TextureCache.getCache().addBitmapToMemoryCache(resourceId, textureBitmap);
        }
		this.scaling = scaling;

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
    public String getFragmentShader() {
        // modi keeps texture coordinates between 0 and 0.5 and repeats them scaling times in each
        // direction; scaling must not be 0, since the shader divides by it. Gray picks the tile
        // offset: above 0.75 none, above 0.50 (0.5, 0), above 0.25 (0, 0.5), else (0.5, 0.5). With
        // scaling 2 and coordinate (0.7, 0.3), modi is (0.2, 0.3), so gray 0.6 samples (0.7, 0.3).
        return ""
            + "precision highp float;\n"
            + "uniform sampler2D u_Texture0;\n"
            + "uniform sampler2D u_Texture1;\n"
            + "uniform sampler2D u_Texture2;\n"
            + "varying vec2 v_TexCoord;\n"
            + "const float scaling =" + scaling + ";\n"
            + "const vec3 W = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main()\n"
            + "{\n"
            + "vec3 color;\n"
            + "vec3 sample4 = texture2D(u_Texture0, vec2(v_TexCoord.x, v_TexCoord.y)).rgb;\n"
			+ "float gray = dot(sample4, W);\n"
			+ "vec2 modi = mod(vec2(v_TexCoord.x, v_TexCoord.y), vec2(1.0/scaling))*scaling/2.0;\n"
			+ "if(gray > 0.75)\n"
			+ "color= texture2D(u_Texture1, modi).rgb;\n"
			+ "else if (gray > 0.50)\n"
			+ "color= texture2D(u_Texture1, modi + vec2(0.5, 0.0)).rgb;\n"
			+ "else if (gray > 0.25)\n"
			+ "color= texture2D(u_Texture1, modi + vec2(0.0, 0.5)).rgb;\n"
			+ "else\n"
			+ "color= texture2D(u_Texture1, modi + vec2(0.5, 0.5)).rgb;\n"
			+ "gl_FragColor = vec4(color, 1.0);\n"
            + "}\n";
	}

	@Override
	public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // Keeps the incoming image in slot 0 and this filter, carrying the bitmap, in slot 1,
        // resetting both when a new source arrives.
        if (filterLocations.size() < 2
                || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this, 1);
        }
        // Uploaded on first use and kept until destroy resets the name to 0.
        if (textureid  == 0) {
            textureid = ImageHelper.bitmapToTexture(textureBitmap);
        }
        super.newTextureReady(textureid  , this, newData);
        super.newTextureReady(texture, source, newData);
    }
	
	
}
