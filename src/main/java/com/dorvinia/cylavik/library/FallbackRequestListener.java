/*
 * Handles the result of the bitmap loads started by GlideImageLoader.loadBitmapTarget. On failure
 * it asks the loader to delete the URL's cached file. It then either posts a FallbackRetryTask
 * with an HTTPS form of the URL to the loader's main-thread handler, or reports the error to the
 * caller's listener. Success is left to Glide and the load's target.
 */
package com.dorvinia.cylavik.library;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import app.url.CdnUrlUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

class FallbackRequestListener implements RequestListener {
    final GlideImageLoader loader;
    final String url;
    final boolean useHttps;
    final String recordId;
    final ImageLoaderOptions options;
    final ImageLoadListener listener;
    final int width;
    final int height;

    FallbackRequestListener(final GlideImageLoader loader, final String url, final boolean useHttps, final String recordId, final ImageLoaderOptions options, final ImageLoadListener listener, final int width, final int height) {
        this.loader = loader;
        this.url = url;
        this.useHttps = useHttps;
        this.recordId = recordId;
        this.options = options;
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        this.loader.deleteCacheFile(this.url);
        if (!StringUtils.isNullOrEmpty(this.url) && !this.useHttps && !this.url.startsWith("https")) {
            final String httpsUrl = CdnUrlUtils.toHttps(this.url);
            loader.mainHandler.post(new FallbackRetryTask(this, httpsUrl));
            // Returning true marks the failure as handled, so Glide skips the target's failure
            // callback while the retry runs.
            return true;
        } else {
            if (listener != null) {
                try {
                    // The view argument is null because this load goes into a CustomTarget rather
                    // than an ImageView, and the try keeps a throwing callback inside this method.
                    listener.onException(url, null, e);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        }

    }

    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast relies on the request being built with asBitmap(); returning false then lets
        // the target deliver the bitmap.
        return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
    }

    public boolean onBitmapReady(Bitmap bitmap, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
