package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

/**
 * A mono unsharp mask feeds the texture filter. The texture is given as a resource id, with the
 * scaling it is tiled at.
 */
public class StrengthSketchFilter extends GroupFilter {

	public StrengthSketchFilter(Context context, int textureId, int scaling) {
		super();
		MonoUnsharpMaskFilter unsharp = new MonoUnsharpMaskFilter(1,2);
		PTexture4Filter texture = new PTexture4Filter(context, textureId, scaling);
		
		unsharp.addTarget(texture);
		texture.addTarget(this);
		registerInitialFilter(unsharp);
		registerTerminalFilter(texture);
	}
}
