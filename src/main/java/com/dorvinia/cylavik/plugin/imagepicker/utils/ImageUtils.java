/*
 * Besides compression, the class owns a cache directory path used by clearCache. Batch compression
 * of originals or thumbnails goes through Tiny's batch file API, single thumbnails through
 * explicit target dimensions, and each success passes through resizeMedia to record file size and
 * capped dimensions. Results reach the caller's callback from inside Tiny's completion callback,
 * or directly on empty input, early exits and caught exceptions.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.CompressKit;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked images with Tiny and updates each BaseMedia in place (paths,
 * format, size, width, height), then reports through a callback.
 */
public class ImageUtils {

    /**
     * Static and shared: each constructor call with a non-null storage directory prepends that
     * directory's absolute path to the current value, and clearCache deletes whatever the value
     * names at call time.
     */
    public static String imagePickerDir = "/imagepicker/";

    public ImageUtils() {
        File file = ImagePickerFileUtils.getImageStorageDir();
        if (file != null) {
            imagePickerDir = file.getAbsolutePath().concat(imagePickerDir);
        }

    }

    public static void clearCache(){
        BlockTracer2.methodIn(14971);
        deleteRecursive(new File(imagePickerDir));
        BlockTracer2.methodOut(14971);
    }

    /**
     * Depth-first: a file is deleted directly, a directory has its children removed before itself,
     * and a directory whose listing returns null is left in place; delete results are not checked.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        BlockTracer2.methodIn(14972);
        if(!fileOrDirectory.exists()) {
            BlockTracer2.methodOut(14972);
            return;
        }
        if (fileOrDirectory.isFile()) {
            fileOrDirectory.delete();
            BlockTracer2.methodOut(14972);
            return;
        }
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                deleteRecursive(files[i]);
            }
            fileOrDirectory.delete();
        }
        BlockTracer2.methodOut(14972);
    }

    public static void compressMedia(final List<BaseMedia> medias,
                                 final BatchCompressCallBack callback) {
        BlockTracer2.methodIn(14975);
        // The callback must be non-null, since it is called even for null or empty input.
        if (medias == null || medias.isEmpty()) {
            callback.onFailed();
            BlockTracer2.methodOut(14975);
            return;
        }
        try {
            // The chained assignment sets the static CompressKit.maxSize, which compressThumbnails
            // also sets, and keeps the same limit locally for resizeMedia.
            final int size = com.zxy.tiny.core.CompressKit.maxSize = ImagePickerDispatcher.getActiveFunctionConfig().getOriginMaxSize();
            final List<BaseMedia> list = new ArrayList<>();
            // Every media is added in order, so list.get(i) is also medias.get(i) and matches
            // paths[i] and outfile[i].
            for (BaseMedia media : medias) {
                list.add(media);
                media.format = ImagePickerFileUtils.getImageFormat(media.originPath);
            }

            if (list.size() <= 0) {
                //没有可以压缩的图片，直接返回
                callback.onSuccess(medias);
                BlockTracer2.methodOut(14975);
                return;
            }

            String paths[] = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                paths[i] = list.get(i).getPath();
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Originals use quality 100, while thumbnails leave quality at Tiny's default; both
            // use RGB_565.
            options.quality = 100;
            options.config = Bitmap.Config.RGB_565;

            Tiny.getInstance().source(paths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile) {
                    BlockTracer2.methodIn(14928);
                    if (isSuccess) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.size() > i) {
                                BaseMedia media = list.get(i);
                                // The compressed output replaces originPath, so the media no
                                // longer holds the uncompressed path.
                                media.originPath = outfile[i];
                                resizeMedia(media, size);
                            }
                        }
                        // The caller receives its own medias list, whose elements were updated in
                        // place.
                        callback.onSuccess(medias);
                    } else {
                        callback.onFailed();
                    }
                    BlockTracer2.methodOut(14928);
                }
            });
        } catch (Exception e) {
            // Any exception while setting up or starting compression reports failure and logs the
            // message.
            callback.onFailed();
            Log.e("[ImagePicker]", e.toString());
        }
        BlockTracer2.methodOut(14975);
    }

    public static void compressThumbnails(final List<BaseMedia> medias,
                                 final BatchCompressCallBack callback) {
        BlockTracer2.methodIn(14974);
        if (medias == null || medias.isEmpty()) {
            callback.onFailed();
            BlockTracer2.methodOut(14974);
            return;
        }
        try {
            final int size = com.zxy.tiny.core.CompressKit.maxSize = ImagePickerDispatcher.getActiveFunctionConfig().getThumbMaxSize();
            final List<BaseMedia> list = new ArrayList<>();
            for (BaseMedia media : medias) {
                list.add(media);
                media.format = ImagePickerFileUtils.getImageFormat(media.originPath);
                // thumbPath is preset to the original, so if compression fails it still names the
                // original file; on success it is replaced with the output path.
                media.thumbPath = media.originPath;
            }

            if (list.size() <= 0) {
                //没有可以压缩的图片，直接返回
                callback.onSuccess(medias);
                BlockTracer2.methodOut(14974);
                return;
            }

            String paths[] = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                paths[i] = list.get(i).getPath();
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.config = Bitmap.Config.RGB_565;

            Tiny.getInstance().source(paths).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile) {
                    BlockTracer2.methodIn(14396);
                    if (isSuccess) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.size() > i) {
                                BaseMedia media = list.get(i);
                                media.thumbPath = outfile[i];
                                resizeMedia(media, size);
                            }
                        }
                        callback.onSuccess(medias);
                    } else {
                        callback.onFailed();
                    }
                    BlockTracer2.methodOut(14396);
                }
            });
        } catch (Exception e) {
            callback.onFailed();
            Log.e("[ImagePicker]", e.toString());
        }
        BlockTracer2.methodOut(14974);
    }

    /**
     * Scales the image so its longer side equals the thumbnail limit, keeping the aspect ratio. An
     * image already within the limit is not compressed: only its format is set, and thumbPath is
     * left untouched. When compression fails or an exception is caught, onFailed is called.
     */
    public static void compressSingle(final BaseMedia baseMedia,
                                        final CompressCallBack callback) {
        BlockTracer2.methodIn(14973);
        if (baseMedia == null || TextUtils.isEmpty(baseMedia.originPath)) {
            callback.onFailed();
            BlockTracer2.methodOut(14973);
            return;
        }
        try {
            File originFile = new File(baseMedia.originPath);
            if (!originFile.exists()) {
                callback.onFailed();
                BlockTracer2.methodOut(14973);
                return;
            }

            int width = baseMedia.width;
            int height = baseMedia.height;
            // With a limit of 1000, a 4000x2000 image (ratio 2.0) becomes 1000x500 and a 1500x3000
            // image (ratio 0.5) becomes 500x1000.
            final int size = ImagePickerDispatcher.getActiveFunctionConfig().getThumbMaxSize();
            float ratio = (float) width / height;

            // A square image takes the second branch because its width is not greater than its
            // height.
            if (width > height && width > size) {
                width = size;
                height = (int) (width / ratio);
            } else if (width <= height && height > size) {
                height = size;
                width = (int)(height * ratio);
            } else {
                baseMedia.format = ImagePickerFileUtils.getImageFormat(baseMedia.originPath);
                callback.onSuccess(baseMedia);
                BlockTracer2.methodOut(14973);
                return;
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.width = width;
            options.height = height;
            options.quality = 100;

            Tiny.getInstance().source(baseMedia.originPath).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile) {
                    BlockTracer2.methodIn(14388);
                    if (isSuccess) {
                        baseMedia.thumbPath = outfile;
                        baseMedia.format = ImagePickerFileUtils.getImageFormat(outfile);
                        // The media's width and height are still the originals here, so
                        // resizeMedia arrives at the same capped values computed above.
                        resizeMedia(baseMedia, size);
                        callback.onSuccess(baseMedia);
                    } else {
                        callback.onFailed();
                    }
                    BlockTracer2.methodOut(14388);
                }
            });
        } catch (Exception e) {
            callback.onFailed();
            Log.e("[ImagePicker]", e.toString());
        }
        BlockTracer2.methodOut(14973);
    }

    /**
     * Always records the size of the file at getPath(), then caps width and height to size with
     * the same rule as compressSingle; media already within the limit keeps its dimensions.
     */
    private static void resizeMedia(BaseMedia media, int size){
        BlockTracer2.methodIn(14976);
        //文件大小
        media.size = CompressKit.getSizeInBytes(media.getPath());
        //图片尺寸
        int width = media.width;
        int height = media.height;
        // Dimensions are computed from the stored width and height, not read back from the
        // compressed file.
        float ratio = (float) width / height;

        if (width > height && width > size) {
            width = size;
            height = (int)(width / ratio);
        } else if (width <= height && height > size) {
            height = size;
            width = (int)(height * ratio);
        } else {
            BlockTracer2.methodOut(14976);
            return;
        }
        media.width = width;
        media.height = height;
        BlockTracer2.methodOut(14976);
    }

    /**
     * onSuccess receives the caller's own list with its elements updated; onFailed carries no
     * detail about the cause.
     */
    public interface BatchCompressCallBack {
        void onSuccess(List<BaseMedia> list);

        void onFailed();
    }

    public interface CompressCallBack {
        void onSuccess(BaseMedia m);

        void onFailed();
    }
}
