package com.dorvinia.cylavik.permission

import android.content.Context
import android.content.pm.PackageManager

/**
 * Runtime permission checks.
 */
object a_2 {
    /** True when every one of the permissions is granted to the app. */
    @JvmStatic
    fun t(context: Context, vararg permissions: String): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
