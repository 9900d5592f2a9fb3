/*
 * Sets the launcher badge count on Nubia devices through the launcher's unread-mark content
 * provider, and detects such devices by manufacturer or brand. The class keeps no state, and each
 * return calls TracerAspect.exit with the id that was passed to enter.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.TracerAspect

import app.system.LogUtil
import app.system.SystemUtil

/**
 * 努比亚桌面角标
 */
class NubiaBadge : IBadge {
    companion object {
        const val TAG = "NubiaBadge"
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(4637)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        // This is a case-insensitive substring match on either field, so a brand of "NUBIA" alone
        // is enough. The context argument is unused.
        val isSupport = manufacturerLowerCase.contains("nubia") ||
                brandLowerCase.contains("nubia")
        TracerAspect.exit(4637)
        return isSupport
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(4644)
        try {
            if (context != null) {
                LogUtil.debug(TAG, "setBadgeNum = $badgeNum")
                val bundle = Bundle()
                bundle.putInt("app_badge_count", badgeNum)
                // The provider's reply is ignored, so true means only that the call did not throw.
                // A null context or any exception yields false.
                context.contentResolver.call(
                    Uri.parse("content://cn.nubia.launcher.unreadMark"),
                    "setAppBadgeCount",
                    null,
                    bundle
                )
                TracerAspect.exit(4644)
                return true
            }
        } catch (t: Exception) {
            LogUtil.error(TAG, t)
        }
        TracerAspect.exit(4644)
        return false
    }
}
