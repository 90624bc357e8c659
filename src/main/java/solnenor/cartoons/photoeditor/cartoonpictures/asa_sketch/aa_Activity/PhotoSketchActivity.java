/*
 * Shows a photo through one of a fixed set of effects on a GLSurfaceView whose renderer is the
 * pipeline. onCreate wires the surface, adds one button per effect and selects effect 0 before any
 * photo exists, so the chain first runs from filter to screen with no input. showPhoto later puts
 * a BitmapInput in front of that filter. Each rewiring of input, filter and screen happens while
 * holding the pipeline's lock, which the pipeline's synchronized frame method also takes. Each
 * change ends with requestRender, because the surface draws only on request.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import solnenor.cartoons.photoeditor.cartoonpictures.R;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.FastImageProcessingPipeline;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.BitmapInput;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output.ScreenEndpoint;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.BeautyEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.C1PencilEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.ChawlkEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.DarkEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.DollerEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.EdgeStyleEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.EffectCom;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.FilterChangedInterface;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MarkEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MichealEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MoviePosterEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MyCrossEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.MyMainEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.PTEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.PaintMeEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.Prisma4Effect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.Prisma4Effect2;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.PrismaEdgeEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.PrismaEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.PrismaNoiseEffect;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters.SketchColorEffect;

/**
 * Shows a photo through the chosen effect on a GL surface: bitmap input, then the effect's
 * filter, then ScreenEndpoint. The photo is the starting intent's data, or one picked.
 */
public class PhotoSketchActivity extends Activity implements FilterChangedInterface {

    /**
     * Request code that ties the picker's result in onActivityResult back to the launch in
     * onCreate.
     */
    private static final int PICK_PHOTO = 1;

    final FastImageProcessingPipeline pipeline = new FastImageProcessingPipeline();
    final ScreenEndpoint screen = new ScreenEndpoint(pipeline);
    MyMainEffect[] effects;
    /**
     * The one filter now between input and screen; it is null only before the first filterChanged.
     */
    BasicFilter filter;
    /**
     * Null until a photo is read; filterChanged checks it, so an effect can be chosen before the
     * photo arrives.
     */
    private BitmapInput input;
    private GLSurfaceView surfaceView;
    private LinearLayout settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_sketch);
        surfaceView = findViewById(R.id.surface);
        // The GLES 2 context must be asked for before setRenderer, and the render mode can only be
        // set after it.
        surfaceView.setEGLContextClientVersion(2);
        // Asks to keep the GL context, and with it the built programs, across onPause.
        surfaceView.setPreserveEGLContextOnPause(true);
        surfaceView.setRenderer(pipeline);
        // Frames are drawn only when requestRender is called, so each change below must call it to
        // become visible.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        settings = findViewById(R.id.settings);

        // Each effect's index here is its button's index and the number filterChanged receives.
        // This order must match effect_names, which needs at least this many entries.
        effects = new MyMainEffect[]{new BeautyEffect(this), new C1PencilEffect(this),
                new ChawlkEffect(this), new DarkEffect(this), new DollerEffect(this),
                new EdgeStyleEffect(), new EffectCom(this), new MarkEffect(this), new MichealEffect(),
                new MoviePosterEffect(this), new MyCrossEffect(this), new PTEffect(this),
                new PaintMeEffect(this), new Prisma4Effect(this), new Prisma4Effect2(this),
                new PrismaEdgeEffect(this), new PrismaEffect(), new PrismaNoiseEffect(this),
                new SketchColorEffect(this)};
        String[] names = getResources().getStringArray(R.array.effect_names);
        LinearLayout buttons = findViewById(R.id.effects);
        for (int i = 0; i < effects.length; i++) {
            final int effect = i;
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(v -> filterChanged(effect));
            buttons.addView(button);
        }
        // Chooses the first effect before any photo is loaded; input is still null, so only filter
        // and screen are linked.
        filterChanged(0);

        Uri photo = getIntent().getData();
        if (photo != null) {
            showPhoto(photo);
        } else {
            // With no photo in the intent, the user picks one, and the result arrives in
            // onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored; with no root set, the surface is only
        // cleared.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showPhoto(data.getData());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GLSurfaceView must be told of the activity's pause and resume so it can stop and restart
        // its render thread.
        surfaceView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        surfaceView.onResume();
    }

    /** Puts the photo at the root of the chain; one that can't be read is only reported. */
    private void showPhoto(Uri uri) {
        Bitmap bitmap = null;
        // decodeStream returns null for data it cannot decode, so that case and the caught errors
        // both end at the null check below.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.photo_unreadable, Toast.LENGTH_LONG).show();
            return;
        }
        // Holding the lock keeps the GL thread from drawing a frame while the new input is half
        // linked.
        synchronized (pipeline) {
            // The new input feeds the current filter, so the chosen effect carries over to the new
            // photo.
            input = new BitmapInput(bitmap);
            input.addTarget(filter);
            pipeline.setRootRenderer(input);
        }
        requestRender();
    }

    @Override
    public void requestRender() {
        surfaceView.requestRender();
    }

    /** Puts a new filter of effect n between the input and the screen; the old one is destroyed on the GL thread. */
    @Override
    public void filterChanged(int filterNumber) {
        // The new filter is made before taking the lock, so the GL thread waits only for the
        // relinking.
        BasicFilter newFilter = effects[filterNumber].getNewFilter(this);
        synchronized (pipeline) {
            if (filter != null) {
                // The old filter is unlinked from screen and input first, so the frame that
                // destroys it no longer draws through it.
                filter.removeTarget(screen);
                if (input != null) {
                    input.removeTarget(filter);
                }
                pipeline.addFilterToDestroy(filter);
            }
            filter = newFilter;
            filter.addTarget(screen);
            if (input != null) {
                input.addTarget(filter);
            }
        }
        // The settings panel is rebuilt for the chosen effect each time, which drops the previous
        // effect's views.
        settings.removeAllViews();
        effects[filterNumber].addSettingViews(this, settings);
        requestRender();
    }
}
