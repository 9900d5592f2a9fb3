/*
 * Rounds an image's corners by painting the source through a bitmap shader into a rounded
 * rectangle, then, when only one corner should be round, painting square patches over the other
 * three. Equality, the hash and the disk cache key all depend on radius, margin and corner type,
 * so Glide treats two instances with the same three values as the same transformation when
 * caching.
 */
package com.dorvinia.cylavik.library.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image: all four, or a single one. radius and margin are in pixels;
 * the margin insets the rounded shape from the image's edges.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.dorvinia.cylavik.library.glide.transformation.RoundedCornersTransformation";

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        // A null corner type becomes ALL, so hashCode and the cache key never read a null type.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shading places source pixels one to one on the canvas, so every shape drawn with
        // this paint shows the image beneath it; the margin strip is left transparent.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        float r = radius;
        // For a 100x100 image with margin 10 and radius 8, the card spans 10 to 90 on both axes,
        // with 8px curves.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), r, r, paint);
        if (cornerType != CornerType.ALL) {
            // Square off the three corners that stay sharp.
            if (cornerType != CornerType.TOP_LEFT) {
                // With TOP_RIGHT chosen, this fills 10..18 by 10..18, covering the top-left curve.
                canvas.drawRect(new RectF(margin, margin, margin + r, margin + r), paint);
            }
            if (cornerType != CornerType.TOP_RIGHT) {
                canvas.drawRect(new RectF(right - r, margin, right, margin + r), paint);
            }
            if (cornerType != CornerType.BOTTOM_LEFT) {
                canvas.drawRect(new RectF(margin, bottom - r, margin + r, bottom), paint);
            }
            if (cornerType != CornerType.BOTTOM_RIGHT) {
                canvas.drawRect(new RectF(right - r, bottom - r, right, bottom), paint);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Radius 8, margin 10 and ALL give ID.hashCode() + 80000 + 1000 + 0.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text lists the same three fields that equals compares, so cached results stay
        // separate for each setting.
        messageDigest.update((ID + "(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")").getBytes(StandardCharsets.UTF_8));
    }
}
