package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Starts PhotoSketchActivity on a photo file and plays the GL thread's part for one frame. */
final class ActivityHarness {

    private ActivityHarness() {
    }

    /** A PNG photo of that size: a white to grey ramp with a dark red disc. */
    static File photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, width, 0, Color.WHITE, Color.DKGRAY, Shader.TileMode.CLAMP));
        canvas.drawPaint(paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(120, 30, 30));
        canvas.drawCircle(width / 2f, height / 2f, height / 3f, paint);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static PhotoSketchActivity start(File photo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(photo));
        return Robolectric.buildActivity(PhotoSketchActivity.class, intent).setup().get();
    }

    /** One frame as GLSurfaceView draws it; the screen's size is cleared first, so it tells what reached it. */
    static void drawFrame(PhotoSketchActivity activity) {
        activity.screen.setRenderSize(0, 0);
        activity.pipeline.onSurfaceCreated(null, null);
        activity.pipeline.onSurfaceChanged(null, 1080, 1920);
        activity.pipeline.onDrawFrame(null);
    }
}
