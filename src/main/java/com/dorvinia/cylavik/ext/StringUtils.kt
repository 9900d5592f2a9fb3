package com.dorvinia.cylavik.ext

/**
 * String helpers for the callers that reach them as StringUtils.x.
 */
object StringUtils {
    @JvmStatic
    fun getLocalizedString(resId: Int): String = resId.getLocalizedString()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

}
