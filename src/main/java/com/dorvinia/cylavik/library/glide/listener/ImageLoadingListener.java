package com.dorvinia.cylavik.library.glide.listener;

import android.graphics.Bitmap;

/**
 * An ImageLoadListener for an image given by its address and loaded as a bitmap.
 */
public interface ImageLoadingListener extends ImageLoadListener<String, Bitmap> {
}
