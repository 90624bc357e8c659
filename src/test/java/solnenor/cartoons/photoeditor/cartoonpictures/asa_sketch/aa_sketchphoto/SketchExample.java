/*
 * Sketches a photo from disk and saves the result, run as a Robolectric test. The photo path comes
 * from the photo system property. The bytes are decoded and passed through SketchColorFilter2 with
 * a set-up activity. The result is written as target/sketch.png under the working directory, and
 * its absolute path is printed.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_sketchphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Not a test: sketches the photo named by -Dphoto and writes target/sketch.png (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchExample {

    @Test
    public void sketch() throws Throwable {
        // from bytes: decodeFile would need java.io opened to reflection
        byte[] bytes = Files.readAllBytes(Paths.get(System.getProperty("photo")));
        Bitmap photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap sketch = new SketchColorFilter2(activity, new Handler(Looper.getMainLooper())).getSketchFromBH(photo);
        File out = new File("target/sketch.png").getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            sketch.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Sketch written to " + out);
    }
}
