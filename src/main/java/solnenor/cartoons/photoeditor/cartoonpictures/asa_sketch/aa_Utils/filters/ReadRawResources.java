/*
 * Reads a raw resource whole and decodes it as UTF-8, returning the text as one string.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads text, such as a shader, from res/raw.
 */
public final class ReadRawResources {

    private ReadRawResources() {
    }

    public static String readTextFileFromRawResource(Context context, int rawId) throws IOException {
        // try-with-resources closes the stream even when reading fails; read errors reach the
        // caller as IOException.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            in.transferTo(text);
            return text.toString(StandardCharsets.UTF_8.name());
        }
    }
}
