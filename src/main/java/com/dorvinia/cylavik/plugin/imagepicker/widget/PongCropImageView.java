package com.dorvinia.cylavik.plugin.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * The crop screen's image view: SimpleCropView's CropImageView, declared by the picker's layout.
 */
public class PongCropImageView extends CropImageView {

    public PongCropImageView(Context context) {
        super(context);
    }

    public PongCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PongCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
