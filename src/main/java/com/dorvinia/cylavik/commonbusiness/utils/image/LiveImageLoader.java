/*
 * Builds and runs image loads for views and listeners. A builder gathers a source (a URL or a
 * resource id), display options and an optional listener. A terminal call then hands the built
 * options to the shared LZImageLoader: into(ImageView) first checks that the view and its Activity
 * are usable, fetch loads by URL with no view, and preload warms Glide's cache on its own. Most
 * methods wrap their work in BlockTracer2 enter/exit calls that share one id per method.
 */
package com.dorvinia.cylavik.commonbusiness.utils.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveImageLoaderBuilderService;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;
import com.dorvinia.cylavik.library.glide.transformation.RoundedCornersTransformation;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * Static entry point that cannot be instantiated; all work goes through the builder that
 * newBuilder returns.
 */
public class LiveImageLoader {
    private static final String TAG = "LiveImageLoader";


    private LiveImageLoader() {
    }

    /**
     * A new builder is made on every call, so options set on one chain never carry over into
     * another load.
     */
    public static LiveImageLoaderBuilder newBuilder() {
        BlockTracer2.enter(77143);
        LiveImageLoaderBuilder liveImageLoaderBuilder = new LiveImageLoaderBuilder();
        BlockTracer2.exit(77143);
        return liveImageLoaderBuilder;
    }


    /**
     * No-op listener. into(ImageView) puts it in place when a URL load has no listener, so the
     * loader always gets a non-null one.
     */
    public static class EmptyImageLoadingListener implements ImageLoadingListener {

        /**
         * One shared instance is enough because the class has no fields.
         */
        private static final EmptyImageLoadingListener INSTANCE = new EmptyImageLoadingListener();

        @Override
        public void onResourceReady(String imageUri, View view, Bitmap loadedImage) {

        }

        @Override
        public void onException(String imageUri, View view, Exception e) {

        }
    }

    public static final class LiveImageLoaderBuilder implements ILiveImageLoaderBuilderService {
        /**
         * Collects options across setter calls. buildOptions calls build() on it at each terminal
         * call, so setters called after into affect only later loads.
         */
        private ImageLoaderOptions.Builder options = new ImageLoaderOptions.Builder();
        /**
         * Null until setListener is called. into(ImageView) uses it only on the URL path.
         */
        private ImageLoadingListener listener;

        /**
         * Stays 0 until set. With url null, into takes the resource branch and passes this value,
         * even when it is still 0.
         */
        private int resId;
        private String url;

        private LiveImageLoaderBuilder() {
        }

        /**
         * Clearing url makes into take the resource branch. The last of setUrl and setResourceId
         * wins: setUrl("a").setResourceId(5) leaves url null and resId 5.
         */
        public LiveImageLoaderBuilder setResourceId(int resourceId) {
            this.resId = resourceId;
            this.url = null;
            return this;
        }

        /**
         * Clearing resId keeps the two sources exclusive, so the URL branch in into never competes
         * with a stale resource id.
         */
        public LiveImageLoaderBuilder setUrl(String url) {
            this.url = url;
            this.resId = 0;
            return this;
        }

        public LiveImageLoaderBuilder fitCenter() {
            BlockTracer2.enter(77108);
            options.enableCache();
            BlockTracer2.exit(77108);
            return this;
        }

        public LiveImageLoaderBuilder dontAnimate() {
            BlockTracer2.enter(77109);
            options.disableCache();
            BlockTracer2.exit(77109);
            return this;
        }

        public LiveImageLoaderBuilder setCenterCrop() {
            BlockTracer2.enter(77106);
            options.centerCrop();
            BlockTracer2.exit(77106);
            return this;
        }

        public LiveImageLoaderBuilder setCircle() {
            BlockTracer2.enter(77116);
            options.centerCrop();
            BlockTracer2.exit(77116);
            return this;
        }

        public LiveImageLoaderBuilder setDiskCacheStrategy(ImageLoaderOptions.DiskCacheStrategy strategy) {
            BlockTracer2.enter(77110);
            options.setDiskCacheStrategy(strategy);
            BlockTracer2.exit(77110);
            return this;
        }

        public LiveImageLoaderBuilder setNoCrossFade() {
            BlockTracer2.enter(77111);
            options.enableCrossFade();
            BlockTracer2.exit(77111);
            return this;
        }

        public LiveImageLoaderBuilder setOverrideSize(int resourceId) {
            BlockTracer2.enter(77112);
            options.setErrorResId(resourceId);
            BlockTracer2.exit(77112);
            return this;
        }

        public LiveImageLoaderBuilder setErrorDrawable(Drawable errorResDrawable) {
            BlockTracer2.enter(77113);
            options.setPlaceholder(errorResDrawable);
            BlockTracer2.exit(77113);
            return this;
        }

        public LiveImageLoaderBuilder setCrossFade() {
            BlockTracer2.enter(77107);
            options.enableCrossFade();
            BlockTracer2.exit(77107);
            return this;
        }


        /**
         * The checks run in order: view, then context, then Activity state. Only after all three
         * pass is any load started.
         */
        @Override
        public void into(ImageView view) {
            BlockTracer2.enter(77120);
            // The view is tested before getContext is called on it, so a null view is logged
            // rather than throwing.
            if (view == null || view.getContext() == null) {
                Logz.error("%s ImageView  or ImageView.getContext is null : %s", TAG, view);
                // exit is called before every early return, so each enter with this id is matched
                // by an exit.
                BlockTracer2.exit(77120);
                return;
            }
            // Only an Activity context is checked for finishing or destroyed. Any other context
            // type goes straight on to the load.
            if (view.getContext() instanceof Activity) {
                Activity activity = (Activity) view.getContext();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    Logz.error("%s Activity isFinishing or isDestroyed: %s", TAG, activity);
                    BlockTracer2.exit(77120);
                    return;
                }
            }
            try {
                if (url != null) {
                    // The substitute is stored in the field, so this builder keeps the no-op
                    // listener for any later into or fetch calls.
                    if (listener == null) {
                        listener = EmptyImageLoadingListener.INSTANCE;
                    }
                    if (url.indexOf("file://") == 0) {
                        //显示本地图片时，不修改url，直接使用原URL
                        LZImageLoader.getInstance().displayImageWithoutChangeUrl(url, view, buildOptions(), listener);
                    } else {
                        LZImageLoader.getInstance().displayImage(url, view, buildOptions(), listener);
                    }
                } else {
                    // The resource-id overload takes no listener, so a listener that was set is
                    // only reported through the log and never called.
                    if (listener != null) {
                        Logz.error(new Exception("LoadingListener on local resource is not support yet"));
                    }
                    LZImageLoader.getInstance().displayImage(resId, view, buildOptions());
                }
            } catch (Exception e) {
                // Any exception from the loader is logged and not rethrown, so the caller gets no
                // failure signal. The exit after this block still runs.
                Logz.error(e);
            }
            BlockTracer2.exit(77120);
        }

        /**
         * Wraps the library's listener type in an ImageLoadingListener that forwards both
         * callbacks unchanged, then loads through fetch.
         */
        @Override
        public void into(final com.dorvinia.cylavik.library.glide.listener.ImageLoadListener<String, android.graphics.Bitmap> listener) {
            fetch(new ImageLoadingListener() {
                @Override
                public void onException(String imageUri, View view, Exception e) {
                    listener.onException(imageUri, view, e);
                }

                @Override
                public void onResourceReady(String imageUri, View view, android.graphics.Bitmap loadedImage) {
                    listener.onResourceReady(imageUri, view, loadedImage);
                }
            });
        }

        /**
         * Loads by url only and ignores resId. The given listener goes straight to the loader,
         * with no view, Activity or null checks and no no-op substitute.
         */
        public void fetch(ImageLoadingListener listener) {
            BlockTracer2.enter(77121);
            LZImageLoader.getInstance().loadImage(this.url, buildOptions(), listener);
            BlockTracer2.exit(77121);
        }

        public LiveImageLoaderBuilder setSize(int width, int height) {
            BlockTracer2.enter(77115);
            options.setSize(width, height);
            BlockTracer2.exit(77115);
            return this;
        }

        /**
         * Copies width and height out of the given ImageSize, so the argument must not be null.
         */
        public LiveImageLoaderBuilder setSizeFromOptions(ImageLoaderOptions.ImageSize imageSize) {
            BlockTracer2.enter(77114);
            options.setSize(imageSize.getWidth(), imageSize.getHeight());
            BlockTracer2.exit(77114);
            return this;
        }

        public LiveImageLoaderBuilder setPlaceholder(int placeholderResId) {
            BlockTracer2.enter(77104);
            options.setFallbackResId(placeholderResId);
            BlockTracer2.exit(77104);
            return this;
        }

        public LiveImageLoaderBuilder setPlaceholderDrawable(Drawable placeholderDrawable) {
            BlockTracer2.enter(77105);
            options.setFallbackDrawable(placeholderDrawable);
            BlockTracer2.exit(77105);
            return this;
        }

        /**
         * Uses neither this builder's url nor its options. It goes through the application
         * context, so the preload is not tied to any Activity. RESOURCE makes Glide store the
         * decoded image on disk, and returning this lets the chain continue.
         */
        public LiveImageLoaderBuilder preload(String url) {
            BlockTracer2.enter(77119);
            Glide.with(AppContext.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload();
            BlockTracer2.exit(77119);
            return this;
        }

        /**
         * The interface method delegates to setCenterCrop, adding its own trace id around the
         * call.
         */
        @Override
        public ILiveImageLoaderBuilderService centerCrop() {
            BlockTracer2.enter(77126);
            LiveImageLoaderBuilder liveImageLoaderBuilder = setCenterCrop();
            BlockTracer2.exit(77126);
            return liveImageLoaderBuilder;
        }

        @Override
        public ILiveImageLoaderBuilderService circle() {
            BlockTracer2.enter(77123);
            LiveImageLoaderBuilder liveImageLoaderBuilder = setCircle();
            BlockTracer2.exit(77123);
            return liveImageLoaderBuilder;
        }

        public LiveImageLoaderBuilder setListener(ImageLoadingListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Goes through setUrl, so a resource id set earlier is cleared.
         */
        @Override
        public ILiveImageLoaderBuilderService load(String url) {
            BlockTracer2.enter(77127);
            LiveImageLoaderBuilder liveImageLoaderBuilder = setUrl(url);
            BlockTracer2.exit(77127);
            return liveImageLoaderBuilder;
        }


        @Override
        public ILiveImageLoaderBuilderService placeholder(int resId) {
            BlockTracer2.enter(77124);
            LiveImageLoaderBuilder liveImageLoaderBuilder = setPlaceholder(resId);
            BlockTracer2.exit(77124);
            return liveImageLoaderBuilder;
        }

        /**
         * Applies the radius through the options' rounded-corners setting.
         */
        public LiveImageLoaderBuilder setRoundCorner(final int radius) {
            BlockTracer2.enter(77117);
            options.roundedCorners(radius);
            BlockTracer2.exit(77117);
            return this;
        }

        /**
         * Same as setRoundCorner, but passes cornerType so the radius applies to the chosen
         * corners.
         */
        public LiveImageLoaderBuilder setCornerTransform(RoundedCornersTransformation.CornerType cornerType, final int radius) {
            BlockTracer2.enter(77118);
            options.roundedCorners(cornerType, radius);
            BlockTracer2.exit(77118);
            return this;
        }

        /**
         * Loads the image at the given size in pixels.
         */
        @Override
        public ILiveImageLoaderBuilderService resize(int width, int height) {
            options.setSize(width, height);
            return this;
        }

        /**
         * Delegates to setRoundCorner, adding its own trace id around the call.
         */
        @Override
        public ILiveImageLoaderBuilderService roundCorner(int radius) {
            BlockTracer2.enter(77125);
            LiveImageLoaderBuilder liveImageLoaderBuilder = setRoundCorner(radius);
            BlockTracer2.exit(77125);
            return liveImageLoaderBuilder;
        }

        /**
         * Runs build() on the accumulated options at each terminal call, so every load gets the
         * options as they stand at that moment.
         */
        private ImageLoaderOptions buildOptions() {
            BlockTracer2.enter(77122);
            ImageLoaderOptions build = this.options.build();
            BlockTracer2.exit(77122);
            return build;
        }
    }
}
