/*
 * Sets the badge count on vivo devices by broadcasting a launcher notification-number change that
 * names this app's package and launcher activity. setBadgeNum delegates to the private sendBadge,
 * and isSupport detects the device from the manufacturer or brand. The class keeps no state and
 * ignores the notification argument.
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
 * VIVO手机桌面角标
 */
class VivoBadge : IBadge {
    companion object {
        private const val TAG = "VivoBadge"
    }

    @SuppressLint("WrongConstant")
    private fun sendBadge(context: Context?, badgeNum: Int): Boolean {
        TracerAspect.enter(5599)
        try {
            if (context == null) {
                LogUtil.error(TAG, "setBadgeNum error: context is NULL")
                TracerAspect.exit(5599)
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            // The count travels as an Int extra, so 4 becomes notificationNum=4. The class-name
            // extra carries the launcher activity name looked up from this context.
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM").apply {
                putExtra("packageName", context.packageName)
                putExtra("className", SystemUtil.getLauncherActivityName(context))
                putExtra("notificationNum", badgeNum)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    addFlags(0x01000000) // add Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND
                }
            }
            context.sendBroadcast(intent)
        } catch (t: Exception) {
            LogUtil.warn(TAG, t)
            TracerAspect.exit(5599)
            return false
        }
        // Only a null context, which is logged as an error, or an exception thrown while building
        // or sending gives false. A sent broadcast returns true without any delivery check.
        TracerAspect.exit(5599)
        return true
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(5602)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        val isVivoDevice = manufacturerLowerCase.contains("vivo") ||
                brandLowerCase.contains("vivo")
        TracerAspect.exit(5602)
        return isVivoDevice
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(5605)
        val sendBadge = sendBadge(context, badgeNum)
        TracerAspect.exit(5605)
        return sendBadge
    }
}
