package com.dorvinia.cylavik.common.base.utils.blur;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap; the source is left as it is and a new bitmap is returned.
 */
public interface BlurProcess {
    Bitmap blur(Bitmap original, float radius);
}
