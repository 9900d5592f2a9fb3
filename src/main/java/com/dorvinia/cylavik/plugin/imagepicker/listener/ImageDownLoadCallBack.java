package com.dorvinia.cylavik.plugin.imagepicker.listener;

import android.graphics.Bitmap;

import java.io.File;

/**
 * What the picker's image loader reports while it downloads a picture: the start, the file it
 * wrote (or a bitmap), or the failure.
 */
public interface ImageDownLoadCallBack {
    void onDownLoadStart();

    void onDownLoadSuccess(File file);

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
