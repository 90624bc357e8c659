/*
 * Holds one texture per registered source until a full set has come, then draws. Slot 0 goes
 * through the base pass as texture_in, and each further slot is bound to the texture unit of the
 * same number.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;

/**
 * A pass over several textures: the source registered at slot n is u_Texturen in the shader.
 * It draws once a texture from every registered slot has come for the frame, in any order, at the
 * size of the slot 0 source.
 */
public class MultiInputFilter extends BasicFilter {

    protected final List<GLTextureOutputRenderer> filterLocations = new ArrayList<>();
    private final int[] textures;
    private final boolean[] received;
    private final int[] textureHandles;

    /**
     * inputs fixes the array sizes. Each registered slot must be below it, and the shader declares
     * u_Texture1 up to u_Texture(inputs-1).
     */
    public MultiInputFilter(int inputs) {
        textures = new int[inputs];
        received = new boolean[inputs];
        textureHandles = new int[inputs];
    }

    public void registerFilterLocation(GLTextureOutputRenderer source, int slot) {
        // Pads with null so slots can be registered in any order, for example slot 1 before slot
        // 0.
        while (filterLocations.size() <= slot) {
            filterLocations.add(null);
        }
        filterLocations.set(slot, source);
    }

    public void clearRegisteredFilterLocations() {
        filterLocations.clear();
        Arrays.fill(received, false);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        // A source not registered here is ignored; if one source sits in two slots, only the lower
        // slot is filled.
        int slot = filterLocations.indexOf(source);
        if (slot < 0) {
            return;
        }
        textures[slot] = texture;
        received[slot] = true;
        // For example, with two slots, slot 1 arriving first returns here. When slot 0 follows,
        // both flags are set and the pass draws.
        for (int i = 0; i < filterLocations.size(); i++) {
            if (!received[i]) {
                return;
            }
        }
        // Flags are cleared before drawing, so the next frame waits for every slot again.
        Arrays.fill(received, false);
        texture_in = textures[0];
        setRenderSize(filterLocations.get(0).getWidth(), filterLocations.get(0).getHeight());
        onDrawFrame();
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        // Starts at 1 because slot 0 is u_Texture0, which the base class handles.
        for (int i = 1; i < textureHandles.length; i++) {
            textureHandles[i] = GLES20.glGetUniformLocation(programHandle, "u_Texture" + i);
        }
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        for (int i = 1; i < textureHandles.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLES20.glUniform1i(textureHandles[i], i);
        }
    }
}
