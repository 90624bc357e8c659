/*
 * Tests the processing graph without an activity: a group built from initial and terminal filters,
 * the multi-input filter waiting for all of its slots, and a compile error surfacing glslang's
 * log. The calls follow GLSurfaceView's order: surface created, then changed, then drawn.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.BasicFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.GroupFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter.MultiInputFilter;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.BitmapInput;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output.ScreenEndpoint;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessingCoreTest {

    @Test
    public void photoReachesTheScreenThroughAGroupAtThePhotosSize() {
        FastImageProcessingPipeline pipeline = new FastImageProcessingPipeline();
        BitmapInput input = new BitmapInput(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        BasicFilter first = new BasicFilter();
        BasicFilter second = new BasicFilter();
        MultiInputFilter blend = new MultiInputFilter(2);
        GroupFilter group = new GroupFilter();
        // The group only records its edges; first and second still need blend as their target, and
        // blend needs a slot for each source.
        first.addTarget(blend);
        second.addTarget(blend);
        blend.registerFilterLocation(first, 0);
        blend.registerFilterLocation(second, 1);
        blend.addTarget(group);
        group.registerInitialFilter(first);
        group.registerInitialFilter(second);
        group.registerTerminalFilter(blend);
        ScreenEndpoint screen = new ScreenEndpoint(pipeline);
        input.addTarget(group);
        group.addTarget(screen);
        pipeline.setRootRenderer(input);

        pipeline.onSurfaceCreated(null, null);
        pipeline.onSurfaceChanged(null, 1080, 1920);
        pipeline.onDrawFrame(null);

        // The surface is 1080 by 1920, yet the screen expects 64 by 48: the size follows the photo
        // through both filters and the blend, not the surface.
        assertEquals(64, screen.getWidth());
        assertEquals(48, screen.getHeight());
    }

    @Test
    public void multiInputFilterDrawsOnlyWhenEverySlotHasATexture() {
        BasicFilter base = new BasicFilter();
        BasicFilter layer = new BasicFilter();
        base.setRenderSize(8, 6);
        MultiInputFilter blend = new MultiInputFilter(2);
        blend.registerFilterLocation(base, 0);
        blend.registerFilterLocation(layer, 1);
        List<GLTextureOutputRenderer> drawn = new ArrayList<>();
        // The lambda target records the source of each texture the blend passes on, so drawn
        // counts the blend's draws.
        blend.addTarget((texture, source, newData) -> drawn.add(source));

        // Only base's slot is filled, so nothing is drawn yet.
        blend.newTextureReady(1, base, true);
        assertTrue(drawn.isEmpty());
        blend.newTextureReady(2, layer, true);
        assertEquals(1, drawn.size());

        // After a draw both slots count as empty again: layer alone adds no draw, and base then
        // completes the second one.
        blend.newTextureReady(2, layer, true);
        assertEquals(1, drawn.size());
        blend.newTextureReady(1, base, true);
        assertEquals(2, drawn.size());
        // The width is 8, base's size; layer was never given a size.
        assertEquals(8, blend.getWidth());
    }

    @Test
    public void aShaderWithAnErrorFailsWithGlslangsLog() {
        BasicFilter broken = new BasicFilter() {
            @Override
            public String getFragmentShader() {
                return "precision mediump float;\nvoid main() {\n  gl_FragColor = vec4(1.0)\n}\n";
            }
        };
        try {
            // initWithGLContext compiles the shaders, so it is expected to throw before reaching
            // fail.
            broken.initWithGLContext();
            fail("compiled");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ERROR: 0:4: '' :  syntax error"));
        }
    }
}
