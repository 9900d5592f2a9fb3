/*
 * Declares thirteen abstract loading calls. Each takes a Context, a source (address, resource id,
 * Uri or File) and the ImageView to fill, so callers depend on this type rather than on the loader
 * behind it.
 */
package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;

import java.io.File;

/** The picker's image loading calls; GlideImageLoader does them through Glide. */
public abstract class ImageLoader {
    public abstract void loadUrl(Context context, String url, ImageView imageView);

    public abstract void loadResource(Context context, int resId, ImageView imageView);

    public abstract void loadUri(Context context, Uri uri, ImageView imageView);

    public abstract void loadFile(Context context, File file, ImageView imageView);

    public abstract void loadGifUrl(Context context, String url, ImageView imageView);

    public abstract void loadResourceDefault(Context context, int resId, ImageView imageView);

    public abstract void loadUriDefault(Context context, Uri uri, ImageView imageView);

    public abstract void loadFileDefault(Context context, File file, ImageView imageView);

    public abstract void loadUrlSimple(Context context, String url, ImageView imageView);

    public abstract void loadUrlResized(Context context, String url, ImageView imageView, int w, int h);

    /**
     * Priority is Glide's request priority type, so even this abstract API names a Glide class.
     */
    public abstract void loadUrlWithPriority(Context context, String url, ImageView imageView, Priority priority);

    /**
     * The listener hears the load's start with its placeholder, then either the loaded drawable or
     * the error drawable.
     */
    public abstract void loadUrlWithListener(Context context, String url, ImageView imageView,
                                             LoadingImageListener loadingImageListener);

    public abstract void loadRoundUrl(Context context, String path, ImageView imageView, int r);
}
