/*
 * A process-wide least-recently-used store of decoded bitmaps keyed by resource id; callers look
 * up with getBitmapFromMemCache and, on a miss, decode and add the bitmap themselves.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Texture bitmaps decoded from drawables, shared by resource id, within an eighth of the heap.
 */
public final class TextureCache {

    private static TextureCache cache;

    private final LruCache<Integer, Bitmap> bitmaps =
            new LruCache<Integer, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(Integer key, Bitmap bitmap) {
                    // Sizes are in bytes, so the budget is in bytes too: a 256 MB heap gives 32
                    // MB, and the least recently used entries are evicted past it.
                    return bitmap.getByteCount();
                }
            };

    public static synchronized TextureCache getCache() {
        if (cache == null) {
            cache = new TextureCache();
        }
        return cache;
    }

    public Bitmap getBitmapFromMemCache(int resourceId) {
        return bitmaps.get(resourceId);
    }

    public void addBitmapToMemoryCache(int resourceId, Bitmap bitmap) {
        // LruCache.put throws on a null value, so a failed decode is simply not cached.
        if (bitmap != null) {
            bitmaps.put(resourceId, bitmap);
        }
    }
}
