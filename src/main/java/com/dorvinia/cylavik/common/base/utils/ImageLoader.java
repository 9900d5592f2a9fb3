package com.dorvinia.cylavik.common.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.core.content.ContextCompat;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * Bitmaps of the app's drawables (the emoji images), drawn once per size and kept in memory.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    /** Keyed by "resId:size"; holds about 4 MB of bitmaps. */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** The drawable at its own size, or null when there is no such drawable. */
    public Bitmap getBitmap(int resId) {
        return getBitmap(resId, 0);
    }

    /**
     * The drawable as a size x size bitmap (its own size when size is 0 or less), or null when there
     * is no such drawable.
     */
    public Bitmap getBitmap(int resId, int size) {
        String key = resId + ":" + size;
        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(AppContext.getContext(), resId);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        int width = size > 0 ? size : Math.max(1, drawable.getIntrinsicWidth());
        int height = size > 0 ? size : Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        cache.put(key, bitmap);
        return bitmap;
    }
}
