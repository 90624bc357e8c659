/*
 * Wraps a Prisma4Filter built on the blackstroes texture. getNewFilter stores each new filter in
 * the inherited field and, unlike Prisma4Effect2, sets no parameter, so levels stay at 5.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class Prisma4Effect extends MyMainEffect
{
	public Prisma4Effect(Context context)
	{
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context)
	{
		// Uses the blackstroes texture at scaling 8 and the filter's default levels.
		filter = new Prisma4Filter(context, R.drawable.blackstroes, 8);
		
		return filter;
	}
}
