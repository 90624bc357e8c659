/*
 * A single shader pass that applies saturation, then brightness, then contrast to each pixel. The
 * setters store values in fields; initShaderHandles looks up the uniform locations in the program,
 * and passShaderValues uploads the current fields, so a change shows on the next pass.
 * setParameter and getParameter convert between slider units and shader units.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.opengl.GLES20;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class MyBasicFilter extends BasicFilter {

	private static final String UNIFORM_SATURATION="u_Saturation";
	private static final String UNIFORM_CONTRAST="u_Contrast";
	private static final String UNIFORM_BRIGHTNESS="u_Brightness";
    /**
     * These are shader units, and the defaults of 1, 1 and 0 leave the image unchanged.
     */
    private float saturation,contrast,brightness;
    private int saturationHandle,contrastHandle,brightnessHandle;
    
    public MyBasicFilter() {
	super();
	brightness=0;
    contrast=1;
	saturation=1;
	}
    
    @Override
	public void destroy() {
	super.destroy();
	}
    
    @Override
    public void initShaderHandles(){
    	super.initShaderHandles();
    	saturationHandle=GLES20.glGetUniformLocation(programHandle, UNIFORM_SATURATION);
		contrastHandle=GLES20.glGetUniformLocation(programHandle, UNIFORM_CONTRAST);
		brightnessHandle=GLES20.glGetUniformLocation(programHandle, UNIFORM_BRIGHTNESS);
    }
    
    @Override
    public void passShaderValues(){
    	super.passShaderValues();
    	GLES20.glUniform1f(saturationHandle, saturation);
		GLES20.glUniform1f(contrastHandle, contrast);
		GLES20.glUniform1f(brightnessHandle, brightness);
    }

	/**
	 * The three plain setters take shader units directly and skip the slider scaling.
	 */
	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public void setContrast(float contrast) {
		this.contrast = contrast;
	}

	public void setBrightness(float brightness) {
		this.brightness = brightness;
	}
    
    public void setParameter(String parameter,float v){
    	if(parameter.equals(MyMainEffect.BRIGHTNESS)){
    		// Slider 0 gives -0.30, 5 gives 0 and 10 gives 0.30.
    		brightness=( v*.06f ) + (-.30f);
    	}
    	if(parameter.equals(MyMainEffect.SATURATION)){
    		saturation=v*.1f;
    	}
    	if(parameter.equals(MyMainEffect.CONTRAST)){
    		// Slider 0 gives 0.5 and 10 gives 2.0; the default of 1.0 lies at about 3.33, which a
    		// seekbar shows truncated to 3.
    		contrast=v*.15f+.5f;
    	}
    	
    }
    
    public float getParameter(String param){
    	if(param.equals(MyMainEffect.BRIGHTNESS)){
    		return ( (brightness-(-.30f)) / .06f );
    	}
    	if(param.equals(MyMainEffect.SATURATION)){
    		return ((saturation) / .1f );
    	}
    	if(param.equals(MyMainEffect.CONTRAST)){
    		return ( (contrast-.5f) / .15f );
    	}
    	// Names this filter does not handle, such as LEVELS, read as 0.
    	return 0;
    }
    
    @Override
    public String getFragmentShader(){
    	// Alpha is left as sampled, because the brightness vector adds 0 to alpha and contrast
    	// applies only to rgb. Greyscale mixing is skipped when saturation is exactly 1.
    	return "precision mediump float;\n"+
				"uniform sampler2D u_Texture0;\n" +
		        "uniform float u_Saturation;\n"+
		        "uniform float u_Contrast;\n"+
		        "uniform float u_Brightness;\n"+
    			"const vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n"+
				"varying vec2 v_TexCoord;\n" +

    			"void main(){\n" +
    			"  vec4 lutColor = texture2D(u_Texture0,v_TexCoord);\n" +
    			"  if (u_Saturation != 1.0)\n"+
    			"  {\n"+
    			"   float luminance = dot(lutColor.rgb, luminanceWeighting);\n"+
    			"   vec3 greyScaleColor = vec3(luminance);\n"+
    			"   lutColor = vec4(mix(greyScaleColor, lutColor.rgb, u_Saturation), lutColor.a);\n"+
    			"  }\n"+
    			"  vec4 br = vec4(u_Brightness, u_Brightness, u_Brightness, 0);\n"+
    			"  lutColor = lutColor + br;\n"+
    			"  gl_FragColor = vec4(((lutColor.rgb - vec3(0.5)) * u_Contrast + vec3(0.5)), lutColor.a);\n"+
    			"}\n";
    }
}
