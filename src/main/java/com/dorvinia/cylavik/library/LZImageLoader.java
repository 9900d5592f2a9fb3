/*
 * Provides one process-wide image loader that implements ImageLoaderStrategy by forwarding each
 * interface call, with its arguments unchanged, to a delegate strategy and returning the
 * delegate's result. The delegate is created lazily as a GlideImageLoader on the first getInstance
 * or instance call, and tests can swap it through withDelegateForTest. Most method bodies sit
 * between BlockTracer2 enter and exit calls with a matching number; there is no finally, so when
 * the delegate throws, the exit call is skipped. Two public methods do not forward: setLogEnabled
 * flips the global ImageLogger flag, and applyConfig merges options into the shared
 * ImageLoaderConfig.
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

import com.google.common.annotations.VisibleForTesting;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class LZImageLoader implements ImageLoaderStrategy {

    /**
     * Built eagerly when the class loads, so the object itself always exists; only its delegate is
     * filled in lazily.
     */
    private static final LZImageLoader instance = new LZImageLoader();

    public static LZImageLoader getInstance() {
        BlockTracer2.enter(64696);
        // This is double-checked locking. The unsynchronized read keeps later calls lock-free, and
        // the second check inside the class lock lets only one of two threads racing on the first
        // call create a GlideImageLoader. It relies on delegate being volatile, so other threads
        // see the assigned object fully built.
        if (instance.delegate == null) {
            synchronized (LZImageLoader.class) {
                if (instance.delegate == null) {
                    instance.delegate = createDefaultDelegate();
                }
            }
        }
        BlockTracer2.exit(64696);
        return instance;
    }

    /** The name most callers use for getInstance(). */
    public static LZImageLoader instance() {
        return getInstance();
    }

    /**
     * The forwarding methods read this without a null check, so it must be set before any other
     * call, through getInstance, instance or withDelegateForTest. Because the instance field is
     * private, those are the only ways to reach the object.
     */
    private volatile ImageLoaderStrategy delegate;

    private static ImageLoaderStrategy createDefaultDelegate() {
        BlockTracer2.enter(64697);
        ImageLoaderStrategy imageLoaderStrategy = new GlideImageLoader();
        BlockTracer2.exit(64697);
        return imageLoaderStrategy;
    }

    @VisibleForTesting
    static LZImageLoader withDelegateForTest(ImageLoaderStrategy delegate) {
        LZImageLoader lzImageLoader = instance;
        lzImageLoader.delegate = delegate;
        return lzImageLoader;
    }

    public void setLogEnabled(boolean enabled) {
        // Affects all ImageLogger output in the process, not only calls made through this loader,
        // since the flag is a static field.
        ImageLogger.enabled = enabled;
    }

    @Override
    public void init(Context context) {
        BlockTracer2.enter(64722);
        // The application context is stored rather than the given one, so passing an Activity does
        // not tie AppContext to that Activity's lifetime. AppContext is set before the delegate's
        // init runs.
        com.dorvinia.cylavik.sdk.platformtools.AppContext.init(context.getApplicationContext());
        delegate.init(context);
        BlockTracer2.exit(64722);
    }

    @Override
    public void init(Context context, String password) {
        BlockTracer2.enter(64723);
        // Same order as the single-argument init: AppContext is set first, then the delegate
        // receives the original context and the password.
        com.dorvinia.cylavik.sdk.platformtools.AppContext.init(context.getApplicationContext());
        delegate.init(context, password);
        BlockTracer2.exit(64723);
    }

    @Override
    public void trimMemory(int level) {
        BlockTracer2.enter(64725);
        delegate.trimMemory(level);
        BlockTracer2.exit(64725);
    }

    @Override
    public void clearMemory() {
        BlockTracer2.enter(64724);
        delegate.clearMemory();
        BlockTracer2.exit(64724);
    }

    @Override
    public void clearDiskCache() {
        BlockTracer2.enter(64726);
        delegate.clearDiskCache();
        BlockTracer2.exit(64726);
    }

    @Nullable
    @Override
    public File getDiskCacheFile(String url) {
        BlockTracer2.enter(64727);
        // This is the synchronous lookup; the overload below reports its result through a
        // RequestDiskCacheListener instead.
        File diskCacheFile = delegate.getDiskCacheFile(url);
        BlockTracer2.exit(64727);
        return diskCacheFile;
    }

    @Override
    public void getDiskCacheFile(String url, RequestDiskCacheListener listener) {
        BlockTracer2.enter(64728);
        // The result comes back through the listener's onFetchCacheSuccess or onFetchCacheFail
        // rather than a return value. Which thread runs those callbacks is decided by the
        // delegate.
        delegate.getDiskCacheFile(url, listener);
        BlockTracer2.exit(64728);
    }

    @Override
    public boolean isPaused(@NonNull ImageView view) {
        BlockTracer2.enter(64730);
        // One of four isPaused overloads, taking an ImageView, Context, Fragment or
        // FragmentActivity. Each reports the delegate's answer for that argument.
        boolean paused = delegate.isPaused(view);
        BlockTracer2.exit(64730);
        return paused;
    }

    @Override
    public void pauseRequests() {
        BlockTracer2.enter(64729);
        // Pairs with resumeRequests. This class keeps no paused state of its own, so isPaused
        // reflects only what the delegate tracks.
        delegate.pauseRequests();
        BlockTracer2.exit(64729);
    }

    @Override
    public boolean isPaused(@NonNull Context context) {
        BlockTracer2.enter(64732);
        boolean paused = delegate.isPaused(context);
        BlockTracer2.exit(64732);
        return paused;
    }

    @Override
    public boolean isPaused(@NonNull Fragment fragment) {
        BlockTracer2.enter(64733);
        boolean paused = delegate.isPaused(fragment);
        BlockTracer2.exit(64733);
        return paused;
    }

    @Override
    public boolean isPaused(@NonNull FragmentActivity activity) {
        BlockTracer2.enter(64735);
        boolean paused = delegate.isPaused(activity);
        BlockTracer2.exit(64735);
        return paused;
    }

    @Override
    public void resumeRequests() {
        BlockTracer2.enter(64737);
        delegate.resumeRequests();
        BlockTracer2.exit(64737);
    }

    @Override
    public void clearTask(View target) {
        BlockTracer2.enter(64739);
        delegate.clearTask(target);
        BlockTracer2.exit(64739);
    }

    @Override
    public void setCdn(String url, List<String> cdnList) {
        BlockTracer2.enter(64741);
        delegate.setCdn(url, cdnList);
        BlockTracer2.exit(64741);
    }

    public void applyConfig(ImageLoaderConfig config) {
        BlockTracer2.enter(64743);
        // Does not touch the delegate: options are merged into the ImageLoaderConfig singleton.
        // Any effect on loading comes only through code that reads that shared config.
        ImageLoaderConfig.getInstance().mergeFrom(config);
        BlockTracer2.exit(64743);
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageLoaderOptions options) {
        BlockTracer2.enter(64698);
        delegate.displayImage(url, imageView, options);
        BlockTracer2.exit(64698);
    }

    @Override
    public void displayImage(int resId, ImageView imageView, ImageLoaderOptions options) {
        BlockTracer2.enter(64699);
        delegate.displayImage(resId, imageView, options);
        BlockTracer2.exit(64699);
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        BlockTracer2.enter(64700);
        delegate.displayImage(url, imageView);
        BlockTracer2.exit(64700);
    }

    @Override
    public void displayImage(int resId, ImageView imageView) {
        BlockTracer2.enter(64702);
        delegate.displayImage(resId, imageView);
        BlockTracer2.exit(64702);
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64703);
        delegate.displayImage(url, imageView, listener);
        BlockTracer2.exit(64703);
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64704);
        delegate.displayImage(url, imageView, options, listener);
        BlockTracer2.exit(64704);
    }

    @Override
    public <Model> void displayOtherImage(@Nullable Model url, @NonNull ImageView imageView, @Nullable ImageLoaderOptions options, @Nullable ImageLoadListener<Model, Bitmap> listener) {
        BlockTracer2.enter(64705);
        // The model type is generic, so the listener is typed to the same Model with a Bitmap
        // result, while loadOtherImage below reports a Drawable.
        delegate.displayOtherImage(url, imageView, options, listener);
        BlockTracer2.exit(64705);
    }

    @Override
    public void displayNotificationImage(String url, RemoteViews remoteViews, int id, Notification notification, int notificationId) {
        BlockTracer2.enter(64706);
        // All five arguments go to the delegate as given; id and notificationId are not checked
        // here.
        delegate.displayNotificationImage(url, remoteViews, id, notification, notificationId);
        BlockTracer2.exit(64706);
    }

    @Override
    public void displayAppWidgetImage(String url, com.bumptech.glide.request.target.AppWidgetTarget simpleTarget) {
        BlockTracer2.enter(64707);
        // The target parameter is Glide's AppWidgetTarget, so this method ties the strategy
        // interface to Glide types.
        delegate.displayAppWidgetImage(url, simpleTarget);
        BlockTracer2.exit(64707);
    }

    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView) {
        BlockTracer2.enter(64708);
        delegate.displayImageWithoutChangeUrl(url, imageView);
        BlockTracer2.exit(64708);
    }

    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView, ImageLoaderOptions options) {
        BlockTracer2.enter(64709);
        delegate.displayImageWithoutChangeUrl(url, imageView, options);
        BlockTracer2.exit(64709);
    }

    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64710);
        delegate.displayImageWithoutChangeUrl(url, imageView, listener);
        BlockTracer2.exit(64710);
    }

    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64711);
        delegate.displayImageWithoutChangeUrl(url, imageView, options, listener);
        BlockTracer2.exit(64711);
    }

    @Override
    public void loadImage(String url, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64713);
        delegate.loadImage(url, listener);
        BlockTracer2.exit(64713);
    }

    @Override
    public void loadImage(String url, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64715);
        delegate.loadImage(url, options, listener);
        BlockTracer2.exit(64715);
    }

    @Override
    public void loadImage(String url, ImageLoaderOptions.ImageSize size, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64716);
        delegate.loadImage(url, size, listener);
        BlockTracer2.exit(64716);
    }

    @Override
    public void loadImage(String url, ImageLoaderOptions.ImageSize size, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener) {
        BlockTracer2.enter(64717);
        delegate.loadImage(url, size, options, listener);
        BlockTracer2.exit(64717);
    }

    @Override
    public <Model> void loadOtherImage(@NonNull Context context, Model url, ImageLoaderOptions.ImageSize size, ImageLoaderOptions options, ImageLoadListener<Model, Drawable> listener) {
        BlockTracer2.enter(64718);
        delegate.loadOtherImage(context, url, size, options, listener);
        BlockTracer2.exit(64718);
    }

    @Override
    public Bitmap syncLoadBitmap(@NonNull Context context, Object model, ImageLoaderOptions.ImageSize size, ImageLoaderOptions options) throws ExecutionException, InterruptedException {
        BlockTracer2.enter(64719);
        // Returns the delegate's result directly. ExecutionException and InterruptedException
        // thrown by the delegate pass through unchanged to the caller.
        Bitmap bitmap = delegate.syncLoadBitmap(context, model, size, options);
        BlockTracer2.exit(64719);
        return bitmap;
    }

    @Override
    public File syncLoadFile(@NonNull Context context, Object model, ImageLoaderOptions.ImageSize size) throws ExecutionException, InterruptedException {
        BlockTracer2.enter(64720);
        // Works like syncLoadBitmap but takes no options and returns the delegate's File.
        File file = delegate.syncLoadFile(context, model, size);
        BlockTracer2.exit(64720);
        return file;
    }

    @Override
    public Drawable syncLoadDrawable(@NonNull Context context, Object model, ImageLoaderOptions.ImageSize size, ImageLoaderOptions options) throws ExecutionException, InterruptedException {
        BlockTracer2.enter(64721);
        Drawable drawable = delegate.syncLoadDrawable(context, model, size, options);
        BlockTracer2.exit(64721);
        return drawable;
    }

    /**
     * Callback for the asynchronous getDiskCacheFile: onFetchCacheSuccess carries the cached File,
     * and onFetchCacheFail takes no argument, so the cause of a failure is not passed to the
     * caller.
     */
    public interface RequestDiskCacheListener {
        void onFetchCacheSuccess(File file);
        void onFetchCacheFail();
    }
}
