/*
 * Wraps a MyCartoonFilter built with the flag set to true; getNewFilter stores each new instance
 * in the inherited filter field and returns it.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class PrismaEdgeEffect extends MyMainEffect
{
	public PrismaEdgeEffect(Context context)
	{
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context)
	{
		filter = new MyCartoonFilter(context, true);
		
		return filter;
	}
	

}
