/*
 * Base for effects that own a BasicFilter and expose its settings as seekbars. Subclasses build
 * their filter in getNewFilter and store it in filter. getSeekbarView inflates a bar bound to one
 * parameter name, and mSeekbarChange pushes each progress change into the filter and asks a
 * PhotoSketchActivity context to render again.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity.PhotoSketchActivity;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;

public abstract class MyMainEffect {

    public static  int SPARSE=1;
    public static  int NOBLACK=2;
    public static  int NORMAL=3;

    /**
     * The filters in this package compare against these strings with equals, so the exact text
     * matters.
     */
    public static String BRIGHTNESS = "BRIGHTNESS";
    public static String LEVELS = "LEVELS";
    public static String GAMMA = "GAMMA";
    public static String CONTRAST = "CONTRAST";
    public static String SATURATION = "SATURATION";

    /**
     * Stays null until a subclass assigns it, since the base getNewFilter returns null.
     */
    protected BasicFilter filter;

    public BasicFilter getFilter() {
        return filter;
    }

    public void setFilter(BasicFilter filter) {
        this.filter = filter;
    }

    public View getSeekbarView(Context c,BasicFilter f,int max,int drawableID,String s){
        LayoutInflater inflater = (LayoutInflater) c
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout ll=(LinearLayout) inflater.inflate(R.layout.settingsbar, null,
                false);
        SeekBar sb=ll.findViewById(R.id.seekbar);
        ImageView icon=ll.findViewById(R.id.icon);
        icon.setImageResource(drawableID);

        // Reads the filter's current value in slider units, truncated to int; setMax then caps it
        // at max.
        sb.setProgress((int) f.getParameter(s));
        sb.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        sb.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        sb.setMax(max);
        // The listener is attached last, so setting the initial progress does not call back into
        // the filter.
        sb.setOnSeekBarChangeListener(new mSeekbarChange(f,s,c));
        return ll;
    }

    /**
     * One seekbar each for brightness, contrast, saturation and levels, bound to the current
     * filter. Saturation's scale reaches 20, the others 10.
     */
    public void addSettingViews(Context context, LinearLayout layout) {
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.ic_brightness, BRIGHTNESS));
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.ic_contrast, CONTRAST));
        layout.addView(getSeekbarView(context, filter, 20, R.drawable.ic_saturation, SATURATION));
        layout.addView(getSeekbarView(context, filter, 10, R.drawable.ic_levels, LEVELS));
    }

    /**
     * The base version returns null; MoviePosterEffect and MyCrossEffect override it to build and
     * store their filter.
     */
    public BasicFilter getNewFilter(Context mContext)
    {
    return null;
    }
    /**
     * Listener bound to one filter and one parameter name; progress is passed unscaled, because
     * each filter's setParameter does its own conversion.
     */
    class mSeekbarChange implements SeekBar.OnSeekBarChangeListener{

    	private  final BasicFilter mBasicFilter;
    	private  final String strParameter;
    	private final Context context;
    	
    	
    	mSeekbarChange(BasicFilter mBasicFilter, String strParameter,Context context) {
			super();
			this.mBasicFilter = mBasicFilter;
			this.strParameter = strParameter;
			this.context=context;
		}

		@Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and programmatic changes alike, because fromUser is not checked.
        mBasicFilter.setParameter(strParameter, progress);
        // Other contexts still get the new value but no render request.
        if(context instanceof PhotoSketchActivity){
        ((PhotoSketchActivity)context).requestRender();
        }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        }

}
