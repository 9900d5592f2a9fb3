package com.dorvinia.cylavik.library.glide.listener;

import android.view.View;

/**
 * Told how loading one image ends: the resource, or the exception. The view is the target, or
 * null when the image was only loaded.
 */
public interface ImageLoadListener<Model, R> {
    void onException(Model model, View view, Exception e);

    void onResourceReady(Model model, View view, R resource);
}
