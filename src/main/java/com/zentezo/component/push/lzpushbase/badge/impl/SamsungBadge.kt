/*
 * Updates the launcher badge count on Samsung devices by sending a BADGE_COUNT_UPDATE broadcast
 * that names the count, the app's package and its launcher activity. isSupport decides by matching
 * "samsu" in the lowercased manufacturer or brand. setBadgeNum does not use the notification
 * except to log a warning, and passes straight through to sendBadge. Each method calls
 * TracerAspect.enter with its own number and calls exit with that same number on every return
 * path.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build

import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.TracerAspect

import app.system.LogUtil
import app.system.SystemUtil

/**
 * 三星桌面角标
 */
class SamsungBadge : IBadge {
    companion object {
        const val TAG = "SamsungBadge"
    }

    @SuppressLint("WrongConstant")
    fun sendBadge(context: Context?, badgeNum: Int): Boolean {
        TracerAspect.enter(5055)
        try {
            if (context == null) {
                TracerAspect.exit(5055)
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            val launchClassName = SystemUtil.getLauncherActivityName(context)
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                putExtra("badge_count", badgeNum)
                putExtra("badge_count_package_name", context.packageName)
                putExtra("badge_count_class_name", launchClassName)
                // Added only on API 26 and above, so manifest-registered receivers still get this
                // implicit broadcast there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    addFlags(0x01000000) // add Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND
                }
            }
            context.sendBroadcast(intent)
        } catch (t: Exception) {
            LogUtil.warn(TAG, t)
            TracerAspect.exit(5055)
            return false
        }
        TracerAspect.exit(5055)
        return true
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(5056)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        // Substring match on both values, so "SAMSUNG" becomes "samsung" and matches.
        val isSamsungDevice = manufacturerLowerCase.contains("samsu") ||
                brandLowerCase.contains("samsu")
        TracerAspect.exit(5056)
        return isSamsungDevice
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(5057)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // A missing notification on these versions is only logged; the broadcast is still sent
            // and its result returned.
            if (notification == null) {
                LogUtil.warn(TAG, "setBadgeNum warn system version >= 9.0 must set notification")
            }
        }
        val sendBadge = sendBadge(context, badgeNum)
        TracerAspect.exit(5057)
        return sendBadge
    }
}
