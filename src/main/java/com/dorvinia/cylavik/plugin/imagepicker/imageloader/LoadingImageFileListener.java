package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.graphics.drawable.Drawable;

import java.io.File;

/** The stages of one load into a file (for the large-image view, which decodes the file itself). */
public interface LoadingImageFileListener {
    void onLoadStart(Drawable placeholder);

    void onLoadSuccess(File resource);

    void onLoadFailure(Drawable errorDrawable);
}
