/*
 * Wraps a Prisma4Filter on the drawingtool1 texture with scaling 4. Inside that filter, LEVELS 6
 * is shifted up by three, giving 9 toon levels instead of the default 5.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public class Prisma4Effect2 extends MyMainEffect
{
	public Prisma4Effect2(Context context)
	{
		filter = getNewFilter(context);
	}

	@Override
	public BasicFilter getNewFilter(Context context)
	{
		filter = new Prisma4Filter(context, R.drawable.drawingtool1, 4);
		filter.setParameter(LEVELS, 6);
		return filter;
	}
}
