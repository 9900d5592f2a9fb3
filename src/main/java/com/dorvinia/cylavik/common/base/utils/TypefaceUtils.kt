package com.dorvinia.cylavik.common.base.utils

import android.graphics.Typeface

/**
 * The typefaces the app's text views pick by their fb_font_type: the default one for body text,
 * a bold one for the alternate (secondary) style and a condensed one for the tertiary style.
 */
object TypefaceUtils {

    @JvmStatic
    fun getDefaultTypeface(): Typeface = Typeface.DEFAULT

    @JvmStatic
    fun getTypeface(): Typeface = getDefaultTypeface()

    @JvmStatic
    fun getAlternateTypeface(): Typeface = Typeface.DEFAULT_BOLD

    @JvmStatic
    fun getSecondaryTypeface(): Typeface = getAlternateTypeface()

    @JvmStatic
    fun getTertiaryTypeface(): Typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
}
