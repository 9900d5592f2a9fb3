package com.dorvinia.cylavik.common.base.utils;

import android.net.Uri;

import java.io.File;

/** Uris for local files, as the web file chooser hands them back to the page. */
public class UriUtils {

    public static Uri fromFile(File file) {
        return Uri.fromFile(file);
    }
}
