/*
 * Defines the contract an image-loading backend implements. It covers setup, pausing and resuming
 * requests, disk-cache file lookup, showing images in views, loading with callbacks, clearing
 * caches and memory, app-widget and notification targets, and blocking loads. Per-request settings
 * come as ImageLoaderOptions, sizes as ImageLoaderOptions.ImageSize, and results go to
 * ImageLoadListener callbacks. Glide's AppWidgetTarget appears in a signature, so any
 * implementation must have Glide types available.
 */
package com.dorvinia.cylavik.library;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ImageLoaderStrategy {

    // 初始化
    void init(Context context);

    // 初始化
    void init(Context context, String baseUrl);

    /**
     * pauseRequests and resumeRequests take no scope, unlike the isPaused overloads that follow.
     */
    void pauseRequests();

    void resumeRequests();

    boolean isPaused(@NonNull final Context context);

    boolean isPaused(@NonNull final ImageView view);

    boolean isPaused(@NonNull final Fragment fragment);

    boolean isPaused(@NonNull final FragmentActivity activity);

    // 注册CDN
    void setCdn(String baseUrl, List<String> cdns);

    // 同步获取缓存文件
    @Nullable
    File getDiskCacheFile(String url);

    // 异步获取缓存文件
    void getDiskCacheFile(final String url, final LZImageLoader.RequestDiskCacheListener listener);

    // 清除对应View的请求
    void clearTask(View imageView);

    // 显示本地资源
    void displayImage(final int resId, final ImageView imageView);

    //显示本地资源以及options
    void displayImage(final int resId, final ImageView imageView, ImageLoaderOptions options);

    //显示一张图片
    void displayImage(final String url, final ImageView imageView);

    //显示一张图片以及options
    void displayImage(String url, ImageView imageView, ImageLoaderOptions options);

    // 在调用displayImage时加上加上回调
    void displayImage(final String url, final ImageView imageView, final ImageLoadListener<String, Bitmap> listener);

    // 在调用displayImage的option以及回调
    void displayImage(final String url, final ImageView imageView, final ImageLoaderOptions options, final ImageLoadListener<String, Bitmap> listener);

    // 在调用displayImage时加上加上回调
    @Deprecated
    void displayImageWithoutChangeUrl(final String url, final ImageView imageView, final ImageLoadListener<String, Bitmap> listener);

    // 在调用displayImage的option以及回调
    @Deprecated
    void displayImageWithoutChangeUrl(final String url, final ImageView imageView, final ImageLoaderOptions options, final ImageLoadListener<String, Bitmap> listener);


    /**
     * Deprecated overloads with the same parameter shapes as the matching displayImage methods.
     */
    @Deprecated
    void displayImageWithoutChangeUrl(String url, ImageView view);

    @Deprecated
    void displayImageWithoutChangeUrl(String url, ImageView imageView, ImageLoaderOptions options);

    //显示资源类图片
    <Model> void displayOtherImage(@Nullable final Model model, @NonNull final ImageView imageView, @Nullable final ImageLoaderOptions options, @Nullable final ImageLoadListener<Model, Bitmap> listener);

    // 在调用loadImage时加上加上回调
    void loadImage(final String url, final ImageLoadListener<String, Bitmap> listener);

    /**
     * The loadImage overloads differ only in whether a size, options, or both are given; the
     * four-argument form at the end takes both.
     */
    void loadImage(final String url, final ImageLoaderOptions.ImageSize size, final ImageLoadListener<String, Bitmap> listener);

    void loadImage(final String url, final ImageLoaderOptions options, final ImageLoadListener<String, Bitmap> listener);

    void loadImage(String url, ImageLoaderOptions.ImageSize size, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener);

    <Model> void loadOtherImage(@NonNull Context context, @Nullable Model model, @Nullable ImageLoaderOptions.ImageSize size, @Nullable ImageLoaderOptions options, @Nullable ImageLoadListener<Model, Drawable> listener);

    /**
     * clearDiskCache and clearMemory take no arguments, so each clears the whole cache it names
     * rather than one entry.
     */
    void clearDiskCache();

    void clearMemory();

    /**
     * Takes Glide's AppWidgetTarget directly, so callers build the Glide target themselves.
     */
    void displayAppWidgetImage(String url, com.bumptech.glide.request.target.AppWidgetTarget appWidgetTarget);

    // 显示一张通知栏图片
    void displayNotificationImage(String url, RemoteViews remoteViews, int viewId, Notification notification, int notificationId);

    /**
     * The memory level is passed through as a plain int.
     */
    void trimMemory(int level);

    /**
     * Returns the result directly instead of through a listener, so the call waits for the load to
     * finish; the checked exceptions make callers handle load failure and thread interruption.
     */
    File syncLoadFile(@NonNull final Context context, @Nullable final Object model, @Nullable final ImageLoaderOptions.ImageSize size) throws ExecutionException, InterruptedException;

    /**
     * The model is typed Object and may be null, so it accepts any source type the implementation
     * supports.
     */
    Bitmap syncLoadBitmap(@NonNull final Context context, @Nullable final Object model, @Nullable final ImageLoaderOptions.ImageSize size, @Nullable final ImageLoaderOptions options) throws ExecutionException, InterruptedException;

    Drawable syncLoadDrawable(@NonNull final Context context, @Nullable final Object model, @Nullable final ImageLoaderOptions.ImageSize size, @Nullable final ImageLoaderOptions options) throws ExecutionException, InterruptedException;
}
