/*
 * Runs the input through adjustments, a mono unsharp mask of strength 1.0 and a generic filter
 * whose fragment shader is read from the ctxprisma raw resource. Every parameter key goes straight
 * to the adjustment stage.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GenericFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.processing.MonoUnsharpMaskFilter;

import java.io.IOException;

public class PrismaFilterComuting extends GroupFilter
{

    MyBasicFilter adjustments;

    public PrismaFilterComuting(Context context)
    {
        adjustments = new MyBasicFilter();

		MonoUnsharpMaskFilter sharp = new MonoUnsharpMaskFilter(1, 1.0f);
		GenericFilter cartoon = new GenericFilter();
		// A read failure is only printed; the generic stage stays in the chain without this shader
		// being set.
		try {
			cartoon.setFragmentShader(ReadRawResources.readTextFileFromRawResource(context, R.raw.ctxprisma));
		} catch (IOException e) {
			e.printStackTrace();
		}
		adjustments.addTarget(sharp);
		sharp.addTarget(cartoon);
		cartoon.addTarget(this);

		registerInitialFilter(adjustments);
		registerFilter(sharp);
		registerTerminalFilter(cartoon);

    }

    public void setParameter (String name, float parm)
    {
        adjustments.setParameter(name, parm);
    }

    public float getParameter(String name)
    {
        return adjustments.getParameter(name);
    }
}
