/*
 * Rounds each loaded bitmap's corners with a fixed radius. Two instances with the same radius
 * count as the same transformation, so Glide's memory and disk caches reuse the result.
 */
package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Rounds a picture's corners by the given radius in pixels (through Glide's own helper). */
class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = GlideRoundTransform.class.getName();
    private final int radius;

    GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Mixes the class name's hash with the radius to match equals: equal radii always give
        // equal hashes.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius goes into the disk cache key as four big-endian bytes, so a picture cached
        // with radius 8 is not reused for radius 12.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
