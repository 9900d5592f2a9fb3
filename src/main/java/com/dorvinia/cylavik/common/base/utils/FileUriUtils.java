package com.dorvinia.cylavik.common.base.utils;

import android.net.Uri;

import java.io.File;

/** The Uri of a local file that an intent carries, such as the installer's for a downloaded package. */
public class FileUriUtils {

    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }
}
