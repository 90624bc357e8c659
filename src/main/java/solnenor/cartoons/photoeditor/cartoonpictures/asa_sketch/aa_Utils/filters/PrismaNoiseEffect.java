/*
 * Wraps a PrismaNoiseFilter built from the given context; getNewFilter replaces the inherited
 * filter field with each new instance and returns it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class PrismaNoiseEffect extends MyMainEffect
{
	public PrismaNoiseEffect(Context context)
	{
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context)
	{
		filter = new PrismaNoiseFilter(context);
		return filter;
	}
	

}
