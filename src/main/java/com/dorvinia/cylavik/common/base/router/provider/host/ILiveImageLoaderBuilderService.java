package com.dorvinia.cylavik.common.base.router.provider.host;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;

/**
 * A request of the live image loader being built: what to load, how to shape it, and the view it
 * goes into (LiveImageLoader.LiveImageLoaderBuilder).
 */
public interface ILiveImageLoaderBuilderService {

    ILiveImageLoaderBuilderService load(String url);

    ILiveImageLoaderBuilderService placeholder(int resId);

    ILiveImageLoaderBuilderService centerCrop();

    ILiveImageLoaderBuilderService circle();

    ILiveImageLoaderBuilderService roundCorner(int radius);

    ILiveImageLoaderBuilderService resize(int width, int height);

    void into(ImageView view);

    /** Loads the image without a view and hands the bitmap (or the failure) to the listener. */
    void into(ImageLoadListener<String, Bitmap> listener);
}
