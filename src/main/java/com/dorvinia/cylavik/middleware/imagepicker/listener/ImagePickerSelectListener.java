package com.dorvinia.cylavik.middleware.imagepicker.listener;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

import java.util.List;

/** Told the images the user picked. */
public interface ImagePickerSelectListener {
    void onImageSelected(List<BaseMedia> baseMedias);
}
