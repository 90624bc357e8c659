package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

/**
 * A mono unsharp mask feeds the texture-mask filter. The texture and mask are given as resource
 * ids.
 */
public class StrengthSketchFilter extends GroupFilter {

	public StrengthSketchFilter(Context context, int textureId, int maskId) {
		super();
		MonoUnsharpMaskFilter unsharp = new MonoUnsharpMaskFilter(1,2);
		PTexture4Filter mask = new PTexture4Filter(context, textureId, maskId);
		
		unsharp.addTarget(mask);
		mask.addTarget(this);
		registerInitialFilter(unsharp);
		registerTerminalFilter(mask);
	}
}
