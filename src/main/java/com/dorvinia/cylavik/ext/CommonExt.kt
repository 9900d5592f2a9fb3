package com.dorvinia.cylavik.ext

/**
 * The string helpers of this package, for callers that name them through an object.
 */
object CommonExt {
    @JvmStatic
    fun getLocalizedString(resId: Int): String = resId.getLocalizedString()

    /** Shows the text as a short toast. */
    @JvmStatic
    fun logMessage(text: String) = text.logMessage()
}
