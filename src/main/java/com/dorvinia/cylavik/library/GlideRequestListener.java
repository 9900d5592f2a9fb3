/*
 * Handles the result of the sized view loads started by GlideImageLoader.loadSizedImage. A failure
 * first drops the cached file, then takes one of two paths. While the network is down, the view is
 * queued for a later retry and the listener is told. Otherwise RetryPolicy's result picks an HTTPS
 * retry, a retry on the configured base URL, or a plain failure report, and retries are posted to
 * the loader's main-thread handler. On success the view's pending retry is cleared and a Bitmap is
 * handed to the listener.
 */
package com.dorvinia.cylavik.library;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.url.CdnUrlUtils;
import retry.RetryPolicy;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;
import com.dorvinia.cylavik.library.glide.model.CustomImageSizeModel;
import com.dorvinia.cylavik.library.glide.netstate.ImageRetryManager;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

class GlideRequestListener implements RequestListener<Object> {
    final GlideImageLoader loader;
    final CustomImageSizeModel model;
    final String url;
    final ImageView view;
    final ImageLoaderOptions options;
    final ImageLoadListener listener;
    final boolean useHttps;
    final String recordId;

    GlideRequestListener(final GlideImageLoader loader, final CustomImageSizeModel model, final String url, final ImageView view, final ImageLoaderOptions options, final ImageLoadListener listener, final boolean useHttps, final String recordId) {
        this.loader = loader;
        this.model = model;
        this.url = url;
        this.view = view;
        this.options = options;
        this.listener = listener;
        this.useHttps = useHttps;
        this.recordId = recordId;
    }

    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        // The cache file dropped is keyed by the model's URL, the one actually fetched, while the
        // checks below use the originalUrl held in url.
        this.loader.deleteCacheFile(this.model.getUrl());
        // A true result means a non-empty URL failed while the network is down, and the view is
        // already queued with ImageRetryManager.
        if (this.loader.showNetworkFallback(this.url, this.view, this.options)) {
            if (this.listener != null) {
                try {
                    listener.onException(url, view, e);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Handled, so Glide sets no error drawable and the view keeps its current content
            // until the queued retry.
            return true;
        } else {
            int failType = RetryPolicy.getRetryType(this.url, this.useHttps, e);
            if (failType == 1) {
                String httpsUrl = CdnUrlUtils.toHttps(this.url);
                ImageLogger.debugArgs("https retry, url: %s", httpsUrl);
                loader.mainHandler.post(new HttpsRetryTask(this, httpsUrl));
                return true;
            } else if (failType == 2) {
                String retryUrl = ImageLoaderConfig.getInstance().getBaseUrl();
                ImageLogger.debugArgs("403 retry, url: %s", retryUrl);
                // With no base URL configured there is nothing to retry against, so this ends as
                // an ordinary failure.
                if (StringUtils.isNullOrEmpty(retryUrl)) {
                    if (this.listener != null) {
                        try {
                            listener.onException(url, view, e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return false;
                } else {
                    loader.mainHandler.post(new Retry403Task(this, retryUrl));
                    return true;
                }
            } else {
                if (this.listener != null) {
                    try {
                        listener.onException(url, view, e);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return false;
            }
        }
    }

    public boolean onResourceReady(Object drawable, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // 请求成功，从待重试列表中移除
        ImageRetryManager.removePendingRetry(view.getId());
        // The listener gets a Bitmap or null: a Bitmap as is, a BitmapDrawable's bitmap, a copy of
        // a GIF's first frame, and null for other drawables.
        Bitmap bitmap = null;
        if (drawable instanceof Bitmap) {
            bitmap = (Bitmap) drawable;
        } else if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            bitmap = Bitmap.createBitmap(((GifDrawable) drawable).getFirstFrame());
        }
        if (this.listener != null) {
            try {
                listener.onResourceReady(url, view, bitmap);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Returning false lets Glide put the resource into the ImageView as usual.
        return false;
    }
}
