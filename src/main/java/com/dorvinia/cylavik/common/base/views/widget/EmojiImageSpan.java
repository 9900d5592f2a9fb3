package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * An emoji drawn in text: the emoji's bitmap replaces the characters it spans, on the text's
 * baseline.
 */
public class EmojiImageSpan extends ImageSpan {

    public EmojiImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap, ImageSpan.ALIGN_BASELINE);
    }
}
