/*
 * Wraps Glide as a single shared loader for the image picker. It puts images from URLs, resources,
 * URIs and files into views with placeholder and error drawables, and uses custom ViewTargets to
 * send load events to listeners instead of drawing the result itself. It also downloads full
 * images to files: one path copies a Glide FutureTarget result into the picker cache on an RxJava
 * io thread, and the other hands the work to ImageDownloadTask. Progress downloads store their
 * Disposable in a SparseArray keyed by adapter position, so cancelRequest can only stop a download
 * whose subscription has already been made for that position.
 */
package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.PhotoPreviewAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress.InputStreamReadCallback;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress.ProgressModel;
import com.dorvinia.cylavik.plugin.imagepicker.listener.ImageDownLoadCallBack;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImageUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import imagedownload.ImageDownloadBean;
import imagesource.FileImageSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class GlideImageLoader extends ImageLoader {

    /**
     * Private so that the only instance comes from getInstance.
     */
    private GlideImageLoader() {

    }

    /**
     * Volatile so that a thread reading it outside the lock in getInstance never sees a partly
     * constructed loader.
     */
    private static  volatile GlideImageLoader instance;

    /**
     * Uses double-checked locking: the outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class){
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }


    private static final int placeholderResId = R.drawable.image_placeholder;


    /**
     * The error drawable is the placeholder itself, so a failed load looks the same as one still
     * in progress.
     */
    private static final int errorResId = placeholderResId; //default error image is same to placeholder image

    /**
     * 外部存储根目录
     */
    public static final String externalStoragePath = Environment
            .getExternalStorageDirectory().getAbsolutePath();


    /**
     * Filled in the Observer's onSubscribe in downloadImageWithProgress and read by cancelRequest.
     * A second download for the same position replaces the entry, so only the latest one can be
     * cancelled.
     */
    private SparseArray<Disposable> disposables = new SparseArray<>();

    // 下载文件
    public File downloadFile(String url, FutureTarget<File> target) {
        // Returns null on any failure, including the exception target.get throws after the request
        // has been cancelled.
        File imageFile = null;
        try {
            LegacyLog.error("startDownLoad");
            // Blocks until Glide finishes, so this must run off the main thread;
            // downloadImageWithProgress calls it from an io scheduler.
            imageFile = target.get();
            if (imageFile != null) {
                //把下载的图片copy到指定目录
                imageFile = ImagePickerFileUtils.copyToCacheFile(url, imageFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imageFile;
    }

    /**
     * 网络加载图片
     */
    @Override
    public void loadUrl(Context context, String url, ImageView imageView) {
        // Crops to the view, then applies the circle transform; no placeholder or error drawable
        // is set.
        Glide.with(context).load(url)
                .centerCrop()
                .transform(new GlideCircleTransform())
                .into(imageView);
    }

    @Override
    public void loadResource(Context context, int resId, ImageView imageView) {
        // asGif makes Glide decode the source only as a GIF. A source that is not a GIF ends with
        // the error drawable. DATA caches the original source bytes rather than the transformed
        // result.
        Glide.with(context).asGif()
                .load(resId)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    @Override
    public void loadUri(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).asGif()
                .load(uri)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    @Override
    public void loadFile(Context context, File file, ImageView imageView) {
        Glide.with(context).asGif()
                .load(file)
                .error(errorResId)
                .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif()
                .load(url)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    @Override
    public void loadResourceDefault(Context context, int resId, ImageView imageView) {
        // Without asGif, Glide decodes to a general Drawable, so both still images and GIFs load.
        // The disk cache strategy is left at Glide's default.
        Glide.with(context)
                .load(resId)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadUriDefault(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadFileDefault(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .error(errorResId)
                .placeholder(placeholderResId)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadUrlSimple(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop()
                .into(imageView);
    }

    @Override
    public void loadUrlResized(Context context, String url, ImageView imageView, int w, int h) {
        // override decodes to w by h pixels before centerCrop, which keeps memory bounded for
        // small views.
        Glide.with(context).load(url).override(w, h)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadUrlWithPriority(Context context, String url, ImageView imageView, Priority priority) {
        // priority only changes the order of this request relative to others in Glide's queue.
        Glide.with(context).load(url)
                .priority(priority)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadUrlWithListener(Context context, String url, ImageView imageView, LoadingImageListener loadingImageListener) {

        // The target only forwards the Drawable to the listener and never sets it on the view, so
        // the listener must display it.
        DrawableImageTarget loadListener = new DrawableImageTarget(imageView, loadingImageListener);
        Glide.with(context).load(url)
        .error(errorResId)
        .placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
               .into(loadListener);

    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param path
     * @param imageView
     */
    @Override
    public void loadRoundUrl(Context context, String path, ImageView imageView, int r) {
        // r is the corner radius passed to GlideRoundTransform; the crop runs first, so the
        // corners are rounded on the cropped image.
        Glide.with(context).load(path).centerCrop()
                .transform(new GlideRoundTransform(r))
                .into(imageView);
    }


    /**
     * 清除硬盘缓存 在子线程中操作
     *
     * @param context
     */
    public void clearDiskCache(final Context context) {
        // Glide requires disk cache clearing off the main thread; each call starts a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清除内存缓存
     *
     * @param mContext
     */
    public void clearMemory(Context mContext) {
        // Unlike clearDiskCache, this runs on the caller's thread; Glide expects memory clearing
        // on the main thread.
        Glide.get(mContext).clearMemory();
    }

    public String getCachedFilePath(String url) {
        // Strips size suffixes so that sized variants map to one cached name. For example,
        // ".../p/abc_200x300.jpg" becomes ".../p/abc.jpg".
        String id = url.replaceAll("_\\d+x\\d+", "");
        // Keeps the leading slash (for example "/abc.jpg") so that joining it to imagePickerDir
        // gives a path. A url with no "/" makes lastIndexOf return -1, and substring then throws.
        String fileName = id.substring(id.lastIndexOf("/"));
        File file = new File(ImageUtils.imagePickerDir + fileName);
        String cacheImagePath = null;
        // Returns null when nothing is cached under that name.
        if (file.exists()) {
            cacheImagePath = file.getAbsolutePath();
        }
        return cacheImagePath;
    }


    /**
     * Disposing runs the Cancellable set in downloadImageWithProgress, which cancels the
     * FutureTarget. The blocked get then throws, and the disposed emitter sends no callbacks. A
     * position with no stored download does nothing.
     */
    public void cancelRequest(int position) {
        Disposable disposable = disposables.get(position);
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                try {
                    disposable.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param activity
     * @param path
     * @param simpleImageView 原图预览使用GlideImageLoader框架
     * @param loadingImageListener
     */
    public void loadPreviewImage(Activity activity, String path, ImageView simpleImageView, LoadingImageListener loadingImageListener) {
        DrawableImageTarget loadListener = new DrawableImageTarget(simpleImageView, loadingImageListener);
        // The decode size is capped at the preview adapter's maximum. ALL caches both the source
        // data and the resized result.
        Glide.with(activity).load(path)
                .override(PhotoPreviewAdapter.maxWidth, PhotoPreviewAdapter.maxHeight)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(loadListener);

    }

    /**
     * 原图预览，加载到LargeImageView
     * @param context
     * @param path
     * @param largeImageView
     * @param loadingImageListener
     */
    public void loadLargeImage(Context context, String path, LargeImageView largeImageView, LoadingImageListener loadingImageListener) {
        DrawableImageTarget loadListener = new DrawableImageTarget(largeImageView, loadingImageListener);
        // A plain request for the same path is attached as the thumbnail of a second request for
        // that path. Results go to the listener through DrawableImageTarget, not into the view.
        RequestBuilder<Drawable> fullRequest =Glide.with(context).load(path);
       Glide.with(context).load(path).thumbnail(fullRequest)
       .error(errorResId)
       .placeholder(placeholderResId)
        .diskCacheStrategy(DiskCacheStrategy.DATA).into(loadListener);

    }

    /**
     *加载本地路径的图片
     * @param context    上下文
     * @param filePath   本地路径
     * @param largeImageView
     * @param loadingImageListener
     */
    public void loadLargeImageFile(Context context, String filePath, LargeImageView largeImageView, LoadingImageFileListener loadingImageListener) {
        // downloadOnly gives the source file from Glide's disk cache, not a decoded Drawable, so
        // the listener gets a File.
        FileImageTarget fileImageTarget = new FileImageTarget(largeImageView, loadingImageListener);
        try {
            // The catch only covers exceptions thrown while starting the request; failures during
            // loading arrive through onLoadFailed.
            Glide.with(context).load(filePath).downloadOnly(fileImageTarget);
        } catch (Exception e) {
            //防止外部异常导致crash
            e.printStackTrace();
        }
    }

    public void loadLargeImageFromActivity(Activity activity, String path, final LargeImageView largeImageView) {
        FileImageTarget fileImageTarget = new FileImageTarget(largeImageView, new LoadingImageFileListener() {
            @Override
            public void onLoadStart(Drawable placeholder) {

            }

            @Override
            public void onLoadSuccess(File resource) {
                // The LargeImageView reads the downloaded file itself. The start and failure
                // callbacks do nothing, so a failed load leaves the view unchanged.
                largeImageView.setImage(new FileImageSource(resource));
            }

            @Override
            public void onLoadFailure(Drawable errorDrawable) {

            }
        });
        // Unlike loadLargeImageFile, exceptions thrown while starting the request reach the
        // caller.
        Glide.with(activity).load(path).downloadOnly(fileImageTarget);
    }

    /**
     * 先加载缩略图，再加载原图，加载完后替换原图。
     * @param context
     * @param shortUrl
     * @param fullUrl
     * @param targetView
     * @param loadingImageListener
     */
    public void loadWithThumbnail(Context context, String shortUrl, String fullUrl, View targetView, final LoadingImageListener loadingImageListener) {

        DrawableImageTarget loadListener = new DrawableImageTarget(targetView, loadingImageListener);

        RequestBuilder<Drawable> fullRequest = Glide.with(context).load(fullUrl);
        // The thumbnail is attached only for a non-empty shortUrl. Glide can hand the thumbnail to
        // the target before the full image, so the listener's onLoadSuccess may fire twice.
        if (!StringUtils.isEmpty(shortUrl)) {
            fullRequest.thumbnail(Glide.with(context).load(shortUrl));
        }

               fullRequest.error(errorResId)
                .placeholder(placeholderResId)
                       .diskCacheStrategy(DiskCacheStrategy.DATA)
                       .into(loadListener);

    }

    public void downloadImage(Context context, final String url, final ImageDownLoadCallBack callback) {
        // Returns without calling any callback; the invalid input is only logged.
        if (StringUtils.isEmpty(url) || callback == null) {
            LegacyLog.error("url=%s  loadCallBack =%s", url, callback);
            return;
        }

        // When there is not enough space, nothing happens and no callback is called.
        if (ImagePickerFileUtils.isSdcardSpaceEnough()) {
            final ImageDownloadTask downloader = new ImageDownloadTask(context, url);
            // onDownLoadStart runs on the caller's thread when the chain is subscribed.
            // observeOn(io) then moves the blocking download off the main thread.
            Observable.just(downloader)
                    .doOnSubscribe(new Consumer<Disposable>() {
                               @Override
                               public void accept(Disposable disposable) throws Exception {
                                   callback.onDownLoadStart();
                               }
                           }
                    ).observeOn(Schedulers.io())
                    .map(new Function<ImageDownloadTask, ImageDownloadBean>() {
                        @Override
                        public ImageDownloadBean apply(ImageDownloadTask imageDownloader) throws Exception {
                            Log.d("test_img_copy", "onDownLoad url: " + (url == null ? "null" : url));
                            return imageDownloader.download();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ImageDownloadBean>() {
                        @Override
                        public void accept(ImageDownloadBean imageDownloadBean) throws Exception {
                            // A null file is the only failure signal checked here; success and
                            // failure are both reported on the main thread.
                            if (imageDownloadBean.file != null) {
                                callback.onDownLoadSuccess(imageDownloadBean.file);
                            } else {
                                callback.onDownLoadFailed();
                            }
                        }
                    });
        }
    }

    /**
     * 从服务器下载图片到私有目录
     * @param activity
     * @param url 图片地址
     * @param position
     * @param loadCallBack 下载成功会回调
     */
    public void downloadImageWithProgress(final Activity activity, final String url, final int position, final ImageDownLoadCallBack loadCallBack, final InputStreamReadCallback readCallback) {
        // An empty url returns silently without calling loadCallBack.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (ImagePickerFileUtils.isSdcardSpaceEnough()) {
            Observable<File> fileObservable = Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> e) throws Exception {
                    // With a null activity nothing is emitted or completed, so after
                    // onDownLoadStart no further callback arrives.
                    if (activity != null) {
                        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the file is fetched at
                        // full size. ProgressModel carries readCallback along with the url.
                        final FutureTarget<File> target = Glide.with(activity)
                                .load(new ProgressModel(url, readCallback))
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                            //取消请求
                            e.setCancellable(new Cancellable() {
                                @Override
                                public void cancel() throws Exception {
                                    target.cancel(true);
                                }
                            });

                        File imageFile = downloadFile(url, target);

                        // Once disposed, emitting is skipped; an onError sent after disposal would
                        // go to RxJava's global error handler instead of the observer.
                        if (!e.isDisposed()) {
                            if (null != imageFile) {
                                e.onNext(imageFile);
                            } else {
                                e.onError(new Exception("onDownLoadFailed"));
                            }
                            // After onError this call is ignored, so onComplete only follows a
                            // successful onNext.
                            e.onComplete();
                        }
                    }
                }

            });

            Observer<File> observer = new Observer<File>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Runs on the caller's thread during subscribe, before the io work starts, so
                    // cancelRequest can find the download right away.
                    disposables.put(position, d);
                }

                @Override
                public void onNext(File file) {
                    notifySuccess(file);
                }

                private void notifySuccess(File file) {
                    if (loadCallBack != null) {
                        loadCallBack.onDownLoadSuccess(file);
                    }
                }

                // Covers both a null result and any exception thrown inside subscribe.
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (loadCallBack != null) {
                        loadCallBack.onDownLoadFailed();
                    }

                }

                @Override
                public void onComplete() {
                }
            };


            // subscribeOn(io) runs the subscribe body, including the blocking get, on an io
            // thread, and observeOn puts the Observer callbacks on the main thread. doOnSubscribe
            // runs on the caller's thread before observer.onSubscribe.
            fileObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (null != loadCallBack) {
                                loadCallBack.onDownLoadStart();
                            }
                        }
                    })
                    .subscribe(observer);
        }
    }


    /**
     * Static, so it holds no reference to the loader and can be used for any Drawable load.
     */
    public static class DrawableImageTarget extends ViewTarget {
        private LoadingImageListener listener;
        private View view;

        public DrawableImageTarget(View view, LoadingImageListener loadingImageListener) {
            super(view);
            this.view = view;
            listener = loadingImageListener;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            // onLoadFailed and onLoadStarted call the listener without a null check, so a listener
            // must be supplied.
            listener.onLoadFailure(errorDrawable);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            listener.onLoadStart(placeholder);
        }

        public void onResourceLoaded(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            if (listener != null) {
                listener.onLoadSuccess(resource);
            }
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            // The cast holds because every request that uses this target is built with load(),
            // which produces a Drawable.
            onResourceLoaded((Drawable) resource, transition);
        }

        @Override
        public void setRequest(Request request) {
            // Keeping the request under a tag key lets Glide find and clear the earlier request
            // when a recycled view gets a new load, and leaves the view's plain tag free.
            view.setTag(R.id.adapter_item_tag_key, request);
        }

        @Override
        public Request getRequest() {
            return (Request) view.getTag(R.id.adapter_item_tag_key);
        }
    }

    /**
     * Used only with downloadOnly, so the resource is the cached source File. Unlike
     * DrawableImageTarget, every listener call here is null-checked.
     */
    public class FileImageTarget extends ViewTarget {
        private LoadingImageFileListener listener;
        private View view;

        public FileImageTarget(View view, LoadingImageFileListener loadingImageListener) {
            super(view);
            this.listener = loadingImageListener;
            this.view = view;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (listener != null) {
                listener.onLoadFailure(errorDrawable);
            }
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            if (listener != null) {
                listener.onLoadStart(placeholder);
            }
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            // The cast holds because downloadOnly delivers a File.
            onResourceLoaded((File) resource, transition);
        }

        public void onResourceLoaded(@NonNull File resource, @Nullable Transition<? super File> transition) {
            if (listener != null) {
                listener.onLoadSuccess(resource);
            }
        }

        @Override
        public void setRequest(Request request) {
            // Uses the same tag key as DrawableImageTarget, so a new load of either kind on the
            // same view replaces the other's request.
            view.setTag(R.id.adapter_item_tag_key, request);
        }

        @Override
        public Request getRequest() {
            return (Request) view.getTag(R.id.adapter_item_tag_key);
        }
    }
}
