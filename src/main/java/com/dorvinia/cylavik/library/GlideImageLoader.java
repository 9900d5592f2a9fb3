/*
 * Implements ImageLoaderStrategy on top of Glide by turning ImageLoaderOptions into Glide
 * RequestOptions and RequestBuilders, then starting loads into image views, custom targets,
 * widgets and notifications; it also offers blocking loads plus cache and request control. A
 * string URL that is empty or starts with "http" is displayed through loadSizedImage with a
 * GlideRequestListener, and any other string is loaded unchanged by displayImageWithoutChangeUrl.
 * loadImage goes through loadBitmapTarget with a FallbackRequestListener. Both listener classes
 * call back into deleteCacheFile, mainHandler and, for views, showNetworkFallback, and each of
 * these URL loads first opens an RdsImageLoadReporter record. init must run before any method that
 * reads context or the cache key generator.
 */
package com.dorvinia.cylavik.library;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.AppWidgetTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.annotations.VisibleForTesting;
import com.dorvinia.cylavik.library.glide.diskCache.EmptySignature;
import com.dorvinia.cylavik.library.glide.diskCache.OriginalKey;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener;
import com.dorvinia.cylavik.library.glide.model.CustomImageSizeModel;
import com.dorvinia.cylavik.library.glide.netstate.ImageRetryManager;
import com.dorvinia.cylavik.library.glide.netstate.NetworkStateMonitor;
import com.dorvinia.cylavik.library.glide.rds.RdsImageLoadReporter;
import com.dorvinia.cylavik.library.glide.transformation.RoundedCornersTransformation;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import app.url.HostListManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements ImageLoaderStrategy {
    /**
     * Default cache directory under the external storage root, used by init(Context); the path is
     * computed once when the class loads.
     */
    public static final String diskCachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/183"
            + "/AudioApp/Caches/Image/";
    public static int maxDiskCacheSize = 367001600;
    /**
     * Static, so every instance shares one directory; each init(Context, String) call replaces it,
     * and getDiskCacheFile and getDiskCacheDir read whatever the last call set.
     */
    @VisibleForTesting
    static File diskCacheDir = new File(diskCachePath);
    // default display options
    private static final ImageLoaderOptions defaultOptions = new ImageLoaderOptions.Builder().build();

    // glide disk cache file name generator
    private SafeKeyGenerator cacheKeyGenerator;

    // whole app context
    private Context context;

    /**
     * Package-visible so the request listeners can post their retry tasks to the main thread
     * through it; this class also uses it for disk-cache callbacks and clearMemory.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
        ImageLogger.debugMessage("init() called with: context = [" + context + "]");
        init(context, diskCachePath);
    }

    /**
     * Sets the context, replaces the shared cache directory and creates it when missing, then
     * starts network monitoring and registers the retry receiver used for pending view retries.
     */
    @Override
    public void init(Context context, String diskCacheDir) {
        ImageLogger.debugMessage("init() called with: context = [" + context + "], diskCacheDir = [" + diskCacheDir + "]");
        this.context = context;
        GlideImageLoader.diskCacheDir = new File(diskCacheDir);
        if (!GlideImageLoader.diskCacheDir.exists()) {
            GlideImageLoader.diskCacheDir.mkdirs();
        }
        // Must exist before getDiskCacheFile or deleteCacheFile run, because getCacheFileKey calls
        // it without a null check.
        cacheKeyGenerator = new SafeKeyGenerator();

        // 初始化网络监听器
        NetworkStateMonitor.startMonitoring(context);

        ImageRetryManager.registerNetStateReceiver(context);
    }

    @Override
    public void setCdn(String type, List<String> cdn) {
        HostListManager.setHosts(type, cdn);
    }

    /**
     * Loads any model Glide accepts straight into the view with Glide's default builder, bypassing
     * buildRequestBuilder, the retry listeners and load reporting.
     */
    @Override
    public <Model> void displayOtherImage(@Nullable final Model url, @NonNull final ImageView imageView, @Nullable ImageLoaderOptions options, @Nullable final ImageLoadListener<Model, Bitmap> listener) {
        ImageLogger.debugArgs("displayOtherImage() called with: url = [ %s ]", url);
        Glide.with(imageView).load(url).apply(buildRequestOptions(options)).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onException((Model) model, null, e);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }


            // A BitmapDrawable yields its own bitmap, a GIF yields a copy of its first frame, and
            // any other drawable gives the listener null.
            public boolean onDrawableReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Bitmap bitmap = null;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable instanceof GifDrawable) {
                    bitmap = Bitmap.createBitmap(((GifDrawable) drawable).getFirstFrame());
                }

                if (listener != null) {
                    listener.onResourceReady((Model) model, imageView, bitmap);
                }
                // Returning false lets Glide still put the drawable into the view.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Fetches url through a CustomImageSizeModel that also carries the record id. The listener
     * checks, retries and reports with originalUrl, while the cache file it deletes on failure is
     * keyed by url.
     */
    final void loadSizedImage(final String recordId, final String originalUrl, final String url, final ImageView imageView, final ImageLoaderOptions options, @Nullable final ImageLoadListener<String, Bitmap> listener, final boolean useHttps) {
        final CustomImageSizeModel imageSizeModel = new CustomImageSizeModel(url, recordId);
        try {
            buildRequestBuilder(Glide.with(imageView.getContext()), options)
                    .load(imageSizeModel)
                    .apply(buildRequestOptions(options))
                    .listener(new GlideRequestListener(this, imageSizeModel, originalUrl, imageView, options, listener, useHttps, recordId))
                    .into(imageView);
        } catch (Exception e) {
            // Errors while building or starting the request are logged only when originalUrl is
            // non-empty, and are otherwise dropped.
            if (!StringUtils.isNullOrEmpty(originalUrl)) {
                ImageLogger.errorThrowable(e);
            }
        }
    }

    /**
     * Delivers the drawable through a CustomTarget of the given size, or of Target.SIZE_ORIGINAL
     * in both dimensions when imageSize is null; the listener gets the caller's model and a null
     * view.
     */
    @Override
    public <Model> void loadOtherImage(@NonNull Context context, @Nullable final Model url, @Nullable ImageLoaderOptions.ImageSize imageSize, @Nullable ImageLoaderOptions options, @Nullable final ImageLoadListener<Model, Drawable> listener) {
        ImageLogger.debugArgs("loadOtherImage %s", url);
        int width = imageSize != null ? imageSize.getWidth() : Target.SIZE_ORIGINAL;
        int height = imageSize != null ? imageSize.getHeight() : Target.SIZE_ORIGINAL;
        Glide.with(context)
                .load(url)
                .apply(buildRequestOptions(options))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onException((Model) model, null, e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }


                    // Returning false hands the drawable on to the CustomTarget below, which is
                    // where the listener hears of success.
                    public boolean onDrawableReady(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new CustomTarget<Drawable>(width, height) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (listener != null) {
                            listener.onResourceReady(url, null, resource);
                        }

                    }
                });

    }

    /**
     * Uses the application context instead of a view or activity, so the request follows the
     * application's lifecycle rather than a screen's. Failures go to FallbackRequestListener,
     * which receives the size so it travels with the rest of the request.
     */
    final void loadBitmapTarget(final String recordId, final String url, final ImageLoaderOptions options, @Nullable final ImageLoadListener<String, Bitmap> listener, int width, int height, final boolean useHttps) {
        Glide.with(AppContext.getContext())
                .asBitmap()
                .apply(this.buildRequestOptions(options))
                .load(url)
                .listener(new FallbackRequestListener(this, url, useHttps, recordId, options, listener, width, height))
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            try {
                                // The caller's callback is guarded so an exception thrown inside
                                // it stays in this target.
                                listener.onResourceReady(url, null, resource);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

    @Override
    public void loadImage(final String url, @Nullable ImageLoaderOptions.ImageSize imageSize, ImageLoaderOptions options, @Nullable final ImageLoadListener<String, Bitmap> listener) {
        ImageLogger.debugMessage("loadImage() called with: url = [" + url + "], imageSize = [" + imageSize + "], options = [" + options + "], listener = [" + listener + "]");
        // Without a size the bitmap is decoded at its source dimensions.
        int width = imageSize != null ? imageSize.getWidth() : Target.SIZE_ORIGINAL;
        int height = imageSize != null ? imageSize.getHeight() : Target.SIZE_ORIGINAL;
        // A new report record is opened for every call, and the first attempt always runs with
        // useHttps false.
        String recordId = RdsImageLoadReporter.newTransactionId();
        RdsImageLoadReporter.beginRecord(recordId, url);
        loadBitmapTarget(recordId, url, options, listener, width, height, false);
    }

    /**
     * Returns false for an empty URL or while the monitor reports a connection, so the caller goes
     * on to its retry policy; otherwise it queues the view, URL and options with ImageRetryManager
     * and returns true so the caller treats the failure as handled.
     */
    final boolean showNetworkFallback(final String url, final ImageView imageView,
                                      final ImageLoaderOptions options) {
        if (StringUtils.isNullOrEmpty(url) || NetworkStateMonitor.isNetConnected()) { // 图片为空或者当前网络正常
            return false;
        }

        // 添加待重试记录
        ImageRetryManager.addPendingRetry(imageView, url, options);
        return true;
    }

    /**
     * Throws on a null view or context, so every display method that calls it fails fast instead
     * of returning quietly. An activity counts as alive until it is finishing or destroyed. Any
     * context that is not an Activity instance counts as alive, including an application context
     * or a ContextWrapper around an activity.
     */
    private static boolean isViewAlive(ImageView imageView) {
        if (null == imageView || null == imageView.getContext()) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        } else {
            Context context = imageView.getContext();
            Activity activity;
            if (context instanceof FragmentActivity) {
                activity = (FragmentActivity) context;

                return !activity.isDestroyed() && !activity.isFinishing();
            } else {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    return !activity.isDestroyed() && !activity.isFinishing();
                } else {
                    return true;
                }
            }
        }
    }

    private static void copyFile(File oldFile, File newFile) throws IOException {
        InputStream inStream = new FileInputStream(oldFile);
        try {
            OutputStream fs = new FileOutputStream(newFile);

            try {
                byte[] buffer = new byte[1024];

                int readCount;
                while ((readCount = inStream.read(buffer)) > 0) {
                    fs.write(buffer, 0, readCount);
                }
            } finally {
                fs.close();
            }
        } finally {
            inStream.close();
        }

    }

    /**
     * Runs on the IO executor, off the caller's thread. The file is removed from disk when the
     * task runs.
     */
    final void deleteCacheFile(final String url) {
        ThreadExecutor.IO.execute(new Runnable() {
            @Override
            public void run() {
                // The lookup runs on the IO thread; when nothing is on disk, getDiskCacheFile
                // returns null and no file is deleted.
                File cacheFile = getDiskCacheFile(url);
                if (cacheFile != null) {
                    ImageLogger.debugArgs("delete Cache, file: %s", cacheFile.getPath());
                    cacheFile.delete();
                }
            }
        });
    }

    /**
     * Hashes an OriginalKey of the URL with an empty signature through Glide's SafeKeyGenerator;
     * getDiskCacheFile adds the ".0" suffix to this name.
     */
    private String getCacheFileKey(String url) {
        OriginalKey originalKey = new OriginalKey(url, EmptySignature.obtain());
        return cacheKeyGenerator.getSafeKey(originalKey);
    }

    private String getImageMimeType(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        return options.outMimeType;
    }

    public static File getDiskCacheDir() {
        ImageLogger.debugMessage("getDiskCacheDir() called");
        return diskCacheDir;
    }

    /**
     * Returns the file only when it already exists in the shared cache directory; an empty URL or
     * one with no file on disk gives null. The ".0" suffix matches how Glide's DiskLruCache names
     * the single value file of an entry.
     */
    @Override
    @Nullable
    public File getDiskCacheFile(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            return null;
        } else {
            String cacheKey = getCacheFileKey(url);
            File cacheFile;
            cacheFile = new File(diskCacheDir, cacheKey + ".0");
            if (!cacheFile.exists()) {
                return null;
            }

            return cacheFile;
        }
    }

    /**
     * Used when caching is enabled. It sets the ARGB_8888 format on request and fitCenter for
     * bitmap mode. With rounded corners it then adds a corner transformation: a center crop plus
     * Glide's RoundedCorners for GIFs, or RoundedCornersTransformation with the corner type
     * otherwise. Without rounded corners it applies centerCrop for GIFs.
     */
    @NonNull
    private RequestOptions createTransformOptions(ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options.getDecodeFormat() == ImageLoaderOptions.DecodeFormat.ARGB_8888) {
            requestOptions = requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
        }
        if (options.isAsBitmap()) {
            requestOptions = requestOptions.fitCenter();
        }
        Transformation transformation = null;
        if (options.isRoundedCorners()) {
            if (options.isAsGif()) {
                transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(options.getRadius()));
            } else {
                transformation = new RoundedCornersTransformation(context, options.getRadius(), 0, options.getCornerType());
            }
        } else {
            if (options.isAsGif()) {
                requestOptions = requestOptions.centerCrop();
            }
        }

        // When isCenterCrop is set, CircleCrop replaces any corner transformation chosen above.
        if (options.isCenterCrop()) {
            transformation = new CircleCrop();
        }

        if (transformation != null) {
            requestOptions = requestOptions.transform(transformation);
        }
        // Common options run last, so their transformations and cache settings are applied on top
        // of the choices made here.
        requestOptions = applyCommonOptions(options, requestOptions);

        return requestOptions;
    }

    /**
     * Used when caching is disabled and the memory cache is not skipped. When both bitmap and GIF
     * flags are set, the later centerCrop takes the place of fitCenter.
     */
    private RequestOptions createCenterOptions(ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options.isAsBitmap()) {
            requestOptions = requestOptions.fitCenter();
        }
        if (options.isAsGif()) {
            requestOptions = requestOptions.centerCrop();
        }
        requestOptions = applyCommonOptions(options, requestOptions);

        return requestOptions;
    }

    /**
     * Builds the same options as createCenterOptions; buildRequestOptions picks it when caching is
     * disabled and the memory cache is skipped.
     */
    private RequestOptions createFallbackOptions(ImageLoaderOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options.isAsBitmap()) {
            requestOptions = requestOptions.fitCenter();
        }
        if (options.isAsGif()) {
            requestOptions = requestOptions.centerCrop();
        }
        requestOptions = applyCommonOptions(options, requestOptions);
        return requestOptions;
    }

    /**
     * Shared last step of all three option builders.
     */
    private RequestOptions applyCommonOptions(ImageLoaderOptions options, RequestOptions requestOptions) {
        requestOptions = requestOptions.skipMemoryCache(options.isSkipMemoryCache());
        if (options.getAnimation() != null) {
            // Animations in the options are only logged and are never applied to the request.
            ImageLogger.debugMessage("not support direct Animation any more");
        }
        if (options.getTransformations() != null && options.getTransformations().length > 0) {
            // Custom transformations replace any crop, circle or corner transformation set earlier
            // for the same resource type, since Glide keeps one transformation per resource class.
            requestOptions = requestOptions.transform(options.getTransformations());
        }

        // Maps the loader's cache modes to Glide's: DEFAULT to AUTOMATIC, SOURCE to DATA, RESULT
        // to RESOURCE, and any other value to DATA. A null strategy throws NullPointerException at
        // the switch. The result is not reassigned because an unlocked RequestOptions changes
        // itself in place.
        switch (options.getDiskCacheStrategy()) {
            case NONE:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                break;
            case DEFAULT:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
                break;
            case SOURCE:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                break;
            case RESULT:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
                break;
            case All:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                break;
            default:
                requestOptions.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                break;
        }
        if (options.getPlaceholder() != null) {
            requestOptions = requestOptions.error(options.getPlaceholder());
        }
        // Options use -1 for an unset resource id, so only real ids are applied; when both are
        // given, the later error(...) call wins over the drawable set just above.
        if (options.getErrorResId() != -1) {
            requestOptions = requestOptions.error(options.getErrorResId());
        }
        // override fixes the decode size regardless of the size of the target view.
        if (options.getSize() != null) {
            requestOptions = requestOptions.override(options.getSize().getWidth(), options.getSize().getHeight());
        }
        if (options.getFallbackDrawable() != null) {
            requestOptions = requestOptions.placeholder(options.getFallbackDrawable());
        }
        if (options.getFallbackResId() != -1) {
            requestOptions = requestOptions.placeholder(options.getFallbackResId());
        }
        return requestOptions;
    }

    /**
     * Picks the option builder in order: null options give Glide defaults, cache-enabled options
     * the transform path, then skip-memory-cache options the fallback path, and everything else
     * the center path. Example: isCacheEnabled false with isSkipMemoryCache true leads to
     * createFallbackOptions.
     */
    @NonNull
    private RequestOptions buildRequestOptions(ImageLoaderOptions options) {
        if (options == null) {
            return new RequestOptions();
        } else if (options.isCacheEnabled()) {
            return createTransformOptions(options);
        } else if (options.isSkipMemoryCache()) {
            return createFallbackOptions(options);
        } else {
            return createCenterOptions(options);
        }
    }

    /**
     * Picks the resource type with the same flag order as buildRequestOptions: null options or
     * plain options load as Drawable, skip-memory-cache options as GIF, and cache-enabled options
     * as Bitmap. Only the Drawable and Bitmap branches set transitions.
     */
    @NonNull
    @VisibleForTesting
    protected <T> RequestBuilder<T> buildRequestBuilder(RequestManager requestManager, ImageLoaderOptions options) {
        if (options == null) {
            return (RequestBuilder<T>) requestManager.asDrawable();
        }
        RequestBuilder builder;
        if (!options.isCacheEnabled()) {
            if (options.isSkipMemoryCache()) {
                builder = requestManager.asGif();
            } else {
                builder = requestManager.asDrawable();
                if (options.isCrossFade()) {
                    builder = (RequestBuilder) builder.dontAnimate();
                } else {
                    if (options.getPlaceholderResId() != -1) {
                        builder = builder.transition(DrawableTransitionOptions.withCrossFade().transition(options.getPlaceholderResId()));
                    } else if (options.isForceDownload()) {
                        builder = builder.transition(DrawableTransitionOptions.withCrossFade());
                    }
                }
            }
        } else {
            builder = requestManager.asBitmap();
            if (options.isCrossFade()) {
                builder = (RequestBuilder) builder.dontAnimate();
            } else {
                if (options.getPlaceholderResId() != -1) {
                    builder = builder.transition(BitmapTransitionOptions.withCrossFade().transition(options.getPlaceholderResId()));
                } else if (options.isForceDownload()) {
                    builder = builder.transition(BitmapTransitionOptions.withCrossFade());
                }
            }
        }
        return builder;
    }

    /**
     * Pauses and resumes only the RequestManager of the application context; requests started
     * through a view, fragment or activity belong to other managers and keep running.
     */
    @Override
    public void resumeRequests() {
        ImageLogger.warnMessage("resumeRequests");
        Glide.with(context.getApplicationContext()).resumeRequests();
    }

    @Override
    public void pauseRequests() {
        ImageLogger.warnMessage("pauseRequests");
        Glide.with(context.getApplicationContext()).pauseRequests();
    }

    @Override
    public boolean isPaused(@NonNull Context context) {
        boolean isPaused = Glide.with(context).isPaused();
        ImageLogger.debugArgs("isPaused : %s", isPaused);
        return isPaused;
    }

    @Override
    public boolean isPaused(@NonNull ImageView view) {
        return Glide.with(view).isPaused();
    }

    @Override
    public boolean isPaused(@NonNull Fragment fragment) {
        boolean isPaused = Glide.with(fragment).isPaused();
        ImageLogger.debugArgs("isPaused : %s", isPaused);
        return isPaused;
    }

    @Override
    public boolean isPaused(@NonNull FragmentActivity fragmentActivity) {
        boolean isPaused = Glide.with(fragmentActivity).isPaused();
        ImageLogger.debugArgs("isPaused : %s", isPaused);
        return isPaused;
    }

    /**
     * Glide's clear(View) cancels the request tied to the view even when another manager started
     * it, so clearing through the stored context is enough.
     */
    @Override
    public void clearTask(View imageView) {
        Glide.with(context).clear(imageView);
    }

    @Override
    public void displayImage(int drawable, ImageView imageView) {
        if (!isViewAlive(imageView)) {
            return;
        }
        displayImage(drawable, imageView, getDefaultOptions());
    }

    /**
     * The listener returns false on both paths, so Glide handles every outcome with the options'
     * error and placeholder settings.
     */
    @Override
    public void displayImage(int drawable, ImageView imageView, ImageLoaderOptions options) {
        ImageLogger.debugMessage("displayImage() called with: drawable = [" + drawable + "], imageView = [" + imageView + "], options = [" + options + "]");
        if (!isViewAlive(imageView)) {
            return;
        }
        buildRequestBuilder(Glide.with(imageView.getContext()), options).load(drawable).apply(buildRequestOptions(options)).addListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object drawable, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * These overloads fill in the default options or a null listener and all end in the
     * four-argument version. That version loads the string unchanged, with no report record,
     * network queueing or HTTPS retry. Each layer repeats the aliveness check.
     */
    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView) {
        if (!isViewAlive(imageView)) {
            return;
        }

        displayImageWithoutChangeUrl(url, imageView, getDefaultOptions(), null);
    }

    @Override
    public void displayImageWithoutChangeUrl(final String url, final ImageView imageView, final ImageLoaderOptions options) {
        ImageLogger.debugMessage("displayImageWithoutChangeUrl() called with: url = [" + url + "], imageView = [" + imageView + "], options = [" + options + "]");
        if (!isViewAlive(imageView)) {
            return;
        }
        displayImageWithoutChangeUrl(url, imageView, options, null);
    }

    @Override
    public void displayImageWithoutChangeUrl(String url, ImageView imageView, ImageLoadListener<String, Bitmap> listener) {
        if (!isViewAlive(imageView)) {
            return;
        }
        displayImageWithoutChangeUrl(url, imageView, getDefaultOptions(), listener);
    }

    @Override
    public void displayImageWithoutChangeUrl(final String url, final ImageView imageView, ImageLoaderOptions options, @Nullable final ImageLoadListener<String, Bitmap> listener) {
        ImageLogger.debugMessage("displayImageWithoutChangeUrl() called with: url = [" + url + "], imageView = [" + imageView + "], options = [" + options + "], listener = [" + listener + "]");
        if (!isViewAlive(imageView)) {
            return;
        }
        buildRequestBuilder(Glide.with(imageView.getContext()), options).load(url).apply(buildRequestOptions(options))
                .addListener(new RequestListener<Object>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                        if (listener != null) {
                            try {
                                listener.onException(url, imageView, e);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object drawable, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = null;
                        // Unlike displayOtherImage, a raw Bitmap is also accepted, which is what a
                        // cache-enabled (asBitmap) builder delivers.
                        if (drawable instanceof Bitmap) {
                            bitmap = (Bitmap) drawable;
                        } else if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        } else if (drawable instanceof GifDrawable) {
                            bitmap = Bitmap.createBitmap(((GifDrawable) drawable).getFirstFrame());
                        }

                        if (listener != null) {
                            try {
                                listener.onResourceReady(url, imageView, bitmap);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        if (!isViewAlive(imageView)) {
            return;
        }
        if (!StringUtils.isEmpty(url) && !url.startsWith("http")) {
            displayImageWithoutChangeUrl(url, imageView);
        } else {
            displayImage(url, imageView, getDefaultOptions(), null);
        }

    }

    @Override
    public void displayImage(final String url, ImageView imageView, ImageLoaderOptions options) {
        if (!isViewAlive(imageView)) {
            return;
        }
        if (!StringUtils.isEmpty(url) && !url.startsWith("http")) {
            displayImageWithoutChangeUrl(url, imageView, options);
        } else {
            displayImage(url, imageView, options, null);
        }
    }

    @Override
    public void displayImage(String url, ImageView imageView, ImageLoadListener<String, Bitmap> listener) {
        if (!isViewAlive(imageView)) {
            return;
        }
        if (!StringUtils.isEmpty(url) && !url.startsWith("http")) {
            displayImageWithoutChangeUrl(url, imageView, listener);
        } else {
            displayImage(url, imageView, getDefaultOptions(), listener);
        }
    }

    /**
     * Returns the same shared instance, built once from an empty builder, on every call.
     */
    private ImageLoaderOptions getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * In these convenience overloads a missing size means original size and missing options mean
     * the shared defaults.
     */
    @Override
    public void loadImage(String url, ImageLoadListener<String, Bitmap> listener) {
        loadImage(url, null, getDefaultOptions(), listener);
    }

    @Override
    public void loadImage(String url, ImageLoaderOptions options, ImageLoadListener<String, Bitmap> listener) {
        loadImage(url, null, options, listener);
    }

    @Override
    public void loadImage(String url, ImageLoaderOptions.ImageSize size, ImageLoadListener<String, Bitmap> listener) {
        loadImage(url, size, getDefaultOptions(), listener);
    }

    /**
     * Entry point for reported view loads. It opens a record, then passes the same string as both
     * originalUrl and url to loadSizedImage with useHttps false, so the first attempt never
     * carries the HTTPS flag.
     */
    @Override
    public void displayImage(final String url, final ImageView imageView, ImageLoaderOptions options, @Nullable final ImageLoadListener<String, Bitmap> listener) {
        ImageLogger.debugArgs("displayImage() called with: url = [ %s ]", url);

        if (!isViewAlive(imageView)) {
            return;
        }

        if (!StringUtils.isEmpty(url) && !url.startsWith("http")) {
            displayImageWithoutChangeUrl(url, imageView, options, listener);
        } else {
            String recordId = RdsImageLoadReporter.newTransactionId();
            RdsImageLoadReporter.beginRecord(recordId, url);

            loadSizedImage(recordId, url, url, imageView, options, listener, false);
        }
    }

    /**
     * Runs the fetch on a new background thread, blocking on Glide's future there, and reports the
     * outcome on the main thread. Any exception, including interruption, becomes onFetchCacheFail.
     */
    @Override
    public void getDiskCacheFile(final String url, final LZImageLoader.RequestDiskCacheListener callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File fetched;
                try {
                    // downloadOnly keeps the source data in the disk cache and returns that file,
                    // and SIZE_ORIGINAL in both dimensions avoids any resize.
                    fetched = Glide.with(context.getApplicationContext()).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    fetched = null;
                }
                // Copied into a final local so the main-thread Runnable can capture it.
                final File file = fetched;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            callback.onFetchCacheSuccess(file);
                        } else {
                            callback.onFetchCacheFail();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void trimMemory(int level) {
        Glide.get(context).trimMemory(level);
    }


    /**
     * Glide requires clearMemory on the main thread, so it is posted, and this method returns
     * before the cache is cleared.
     */
    @Override
    public void clearMemory() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearMemory();
            }
        });
    }

    /**
     * Glide requires clearDiskCache off the main thread, so a new thread runs it and this method
     * returns at once.
     */
    @Override
    public void clearDiskCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 同步加载图片
     *
     * @param context      上下文
     * @param imageUriPath 图片地址
     * @param imageSize    图片大小
     * @param options      选项
     * @return bitmap类型的图片
     * @throws ExecutionException
     * @throws InterruptedException
     */
    @Override
    public Bitmap syncLoadBitmap(@NonNull Context context, Object imageUriPath, ImageLoaderOptions.ImageSize imageSize, ImageLoaderOptions options) throws ExecutionException, InterruptedException {
        ImageLogger.debugArgs("syncLoadBitmap %s", imageUriPath);
        int width = imageSize != null ? imageSize.getWidth() : Target.SIZE_ORIGINAL;
        int height = imageSize != null ? imageSize.getHeight() : Target.SIZE_ORIGINAL;
        // submit(...).get() blocks until the load finishes, so this must run off the main thread;
        // a failed load surfaces as ExecutionException.
        return Glide.with(context)
                .asBitmap()
                .load(imageUriPath)
                .apply(buildRequestOptions(options))
                .submit(width, height).get();
    }

    /**
     * Follows the same blocking pattern as syncLoadBitmap but without asBitmap, so a GIF source
     * can come back as a GifDrawable.
     */
    @Override
    public Drawable syncLoadDrawable(@NonNull Context context, Object imageUriPath, ImageLoaderOptions.ImageSize imageSize, ImageLoaderOptions options) throws ExecutionException, InterruptedException {
        ImageLogger.debugArgs("syncLoadDrawable %s", imageUriPath);
        int width = imageSize != null ? imageSize.getWidth() : Target.SIZE_ORIGINAL;
        int height = imageSize != null ? imageSize.getHeight() : Target.SIZE_ORIGINAL;
        return Glide.with(context)
                .load(imageUriPath)
                .apply(buildRequestOptions(options))
                .submit(width, height).get();
    }

    /**
     * Unlike the other blocking loads, no ImageLoaderOptions are applied here, and the result is
     * the file of the fetched data.
     */
    @Override
    public File syncLoadFile(@NonNull Context context, Object imageUriPath, ImageLoaderOptions.ImageSize imageSize) throws ExecutionException, InterruptedException {
        ImageLogger.debugArgs("syncLoadFile %s", imageUriPath);
        int width = imageSize != null ? imageSize.getWidth() : Target.SIZE_ORIGINAL;
        int height = imageSize != null ? imageSize.getHeight() : Target.SIZE_ORIGINAL;
        return Glide.with(context)
                .asFile()
                .load(imageUriPath)
                .submit(width, height).get();
    }

    /**
     * Uses the stored context, so init must have run first; the target writes the bitmap into the
     * widget's RemoteViews.
     */
    @Override
    public void displayAppWidgetImage(String url, AppWidgetTarget target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }

    @Override
    public void displayNotificationImage(String url, RemoteViews rv, int viewId, Notification notification, int notificationId) {
        ImageLogger.debugMessage("displayNotificationImage() called with: url = [" + url + "], remoteViews = [" + rv + "], viewId = [" + viewId + "], notification = [" + notification + "], notificationId = [" + notificationId + "]");
        // The NotificationTarget sets the bitmap on viewId and reposts the notification under
        // notificationId when the load completes.
        NotificationTarget target = new NotificationTarget(context, viewId, rv, notification, notificationId);
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(target);
    }
}
