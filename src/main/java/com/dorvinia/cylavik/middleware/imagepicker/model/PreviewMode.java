package com.dorvinia.cylavik.middleware.imagepicker.model;

/** What a preview screen lets the user do with the images it shows. */
public enum PreviewMode {
    PREVIEW_MODE_NORMAL,
    PREVIEW_MODE_SELECT,
    PREVIEW_MODE_DELETE
}
