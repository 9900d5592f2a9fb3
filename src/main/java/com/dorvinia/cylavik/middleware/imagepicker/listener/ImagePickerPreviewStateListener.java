package com.dorvinia.cylavik.middleware.imagepicker.listener;

/** Told what the user does on a preview screen. */
public interface ImagePickerPreviewStateListener {
    void onImageSelectedPosition(int position);

    void onLookOriginButtonClick();

    void onCancelDownloadOriginButtonClick();

    void onSaveImageButtonClick();
}
