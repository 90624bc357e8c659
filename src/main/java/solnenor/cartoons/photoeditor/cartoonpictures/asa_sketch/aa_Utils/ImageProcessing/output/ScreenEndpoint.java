/*
 * Final drawing stage of a FastImageProcessingPipeline. Initialisation takes the render size from
 * the pipeline before the base GL setup runs. Each incoming texture is stored with its source's
 * width and height, and then a frame is drawn at once with onDrawFrame.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.output;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.FastImageProcessingPipeline;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.GLRenderer;
import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;

public class ScreenEndpoint extends GLRenderer implements GLTextureInputRenderer {

    private FastImageProcessingPipeline rendererContext;


    public ScreenEndpoint(final FastImageProcessingPipeline context) {
        this.rendererContext = context;
    }

    @Override
    public void initWithGLContext() {
        // The pipeline's size is applied before super.initWithGLContext, so the base setup runs
        // with it already set.
        super.setRenderSize(rendererContext.getWidth(),rendererContext.getHeight());
        super.initWithGLContext();
    }



    @Override
    public void newTextureReady(final int texture,GLTextureOutputRenderer source,final boolean newData) {

        // The texture id and source size are stored before onDrawFrame, so the frame draws this
        // texture at its own size; newData does not alter this path.
        texture_in = texture;

            setWidth(source.getWidth());
            setHeight(source.getHeight());

        onDrawFrame();
    }
}
