/*
 * Sets the app's launcher icon badge count on Huawei and Honor devices by calling the launcher's
 * settings content provider. isSupport decides whether to use this class by checking the
 * manufacturer and brand strings, and setBadgeNum passes the count to the provider helper without
 * using the notification.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import java.util.Locale

class HuaweiBadge : IBadge {

    /**
     * Puts the package name, launcher activity class and count into a Bundle and calls the
     * provider's "change_badge" method. It returns true only when the call returns a non-null
     * Bundle, and false for a null context or any logged exception.
     */
    private fun setBadgeViaProvider(context: Context?, badgeNum: Int): Boolean {
        try {
            if (context == null) {
                LogUtil.error(TAG, "setBadgeNum error:badgeNum=$badgeNum")
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", SystemUtil.getLauncherActivityName(context))
            bundle.putInt("badgenumber", badgeNum)

            val contentResolver = context.contentResolver
            return contentResolver?.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle) != null
        } catch (e: Exception) {
            LogUtil.printException(TAG, e)
        }
        return false
    }

    override fun isSupport(context: Context?): Boolean {
        // Locale.ROOT lowercasing keeps the match independent of device language, and either field
        // containing "huawei" or "honor" counts as supported.
        val strManufacturer = SystemUtil.getManufacturer().lowercase(Locale.ROOT)
        val strBrand = SystemUtil.getBrand().lowercase(Locale.ROOT)

        return (strManufacturer.contains("huawei") || strBrand.contains("huawei")
            || strManufacturer.contains("honor") || strBrand.contains("honor"))
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return setBadgeViaProvider(context, badgeNum)
    }

    companion object {

        const val TAG = "HuaweiBagde"
    }
}
