package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.graphics.drawable.Drawable;

/** The stages of one drawable load: placeholder shown, loaded picture, or the error picture. */
public interface LoadingImageListener {
    void onLoadStart(Drawable placeholder);

    void onLoadFailure(Drawable errorDrawable);

    void onLoadSuccess(Drawable resource);
}
