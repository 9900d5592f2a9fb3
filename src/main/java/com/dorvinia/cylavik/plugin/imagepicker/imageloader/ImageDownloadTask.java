package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

import imagedownload.ImageDownloadBean;

/**
 * Downloads one picture through Glide's download-only request (so a picture already in Glide's
 * disk cache is not fetched again) and copies it into the picker's folder. Runs on the calling
 * thread, which must not be the main thread.
 */
class ImageDownloadTask {
    private final Context context;
    private final String url;

    ImageDownloadTask(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    ImageDownloadBean download() {
        FutureTarget<File> target = Glide.with(context).downloadOnly().load(url).submit();
        File file = GlideImageLoader.getInstance().downloadFile(url, target);
        return new ImageDownloadBean(url, file);
    }
}
