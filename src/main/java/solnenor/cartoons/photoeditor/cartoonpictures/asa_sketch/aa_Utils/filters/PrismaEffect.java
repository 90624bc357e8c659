/*
 * Wraps a MyCartoonFilter built with the flag false; the no-argument constructor passes a null
 * context, which getNewFilter hands on unchanged.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class PrismaEffect extends MyMainEffect
{
	public PrismaEffect()
	{
		filter = getNewFilter(null);
	}

	@Override
	public BasicFilter getNewFilter(Context context)
	{
		filter = new MyCartoonFilter(context, false);
		
		return filter;
	}
	

}
