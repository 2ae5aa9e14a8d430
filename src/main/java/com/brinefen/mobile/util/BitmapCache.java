/*
 * Keeps one process-wide LruCache that maps a drawable resource id to its decoded Bitmap, sized in
 * kilobytes. getBitmap decodes the resource on a miss and stores the result.
 */
package com.brinefen.mobile.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * Decoded drawable bitmaps by resource id, decoded once and kept while they fit in an eighth of
 * the memory the app may use.
 */
public class BitmapCache {

    private static BitmapCache instance;

    private final LruCache<Integer, Bitmap> cache;

    private BitmapCache() {
        // The capacity is in kilobytes. With a 256 MB heap limit this is 262144 / 8 = 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<Integer, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // The size uses the same kilobyte unit as the capacity. A 100 × 100 ARGB_8888
                // bitmap counts as 40000 / 1024 = 39.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /** The bitmap of the drawable resource, or null when it cannot be decoded. */
    public Bitmap getBitmap(Context context, int resId) {
        Bitmap bitmap = cache.get(resId);
        // A failed decode is not cached, so the next call for that id tries to decode it again.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                cache.put(resId, bitmap);
            }
        }
        return bitmap;
    }
}
