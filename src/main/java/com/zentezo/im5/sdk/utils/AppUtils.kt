package com.zentezo.im5.sdk.utils

import android.content.Context
import com.zentezo.im5.sdk.core.IM5Configure

/**
 * The application context and configuration that IM5Client.init was given.
 */
object AppUtils {
    @JvmStatic
    @Volatile
    var context: Context? = null

    @JvmStatic
    @Volatile
    var configure: IM5Configure? = null
}
