package com.dorvinia.cylavik.plugin.imagepicker.bean;

import android.net.Uri;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

/** A picked image that the media store also names by a content Uri. */
public class UriBaseMedia extends BaseMedia {
    public transient Uri contentUri;
}
