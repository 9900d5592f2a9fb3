/*
 * Badge writer for devices whose manufacturer or brand contains "htc". It sends two launcher
 * broadcasts with the same count: one keyed by launcher activity name and one keyed by package
 * name.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.content.Intent
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import java.util.Locale

class HtcBadge : IBadge {

    override fun isSupport(context: Context?): Boolean {
        val manufacturer = SystemUtil.getManufacturer().lowercase(Locale.getDefault())
        val brand = SystemUtil.getBrand().lowercase(Locale.getDefault())
        // A lowercased substring match, so either field containing "htc" anywhere qualifies.
        return manufacturer.contains("htc") || brand.contains("htc")
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return try {
            if (context == null) {
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            var intent = Intent("com.htc.launcher.action.SET_NOTIFICATION")
            intent.putExtra("com.htc.launcher.extra.COMPONENT", SystemUtil.getLauncherActivityName(context))
            intent.putExtra("com.htc.launcher.extra.COUNT", badgeNum)
            // If this first broadcast throws, the second is never sent and false is returned.
            context.sendBroadcast(intent)
            intent = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
            intent.putExtra("packagename", context.packageName)
            intent.putExtra("count", badgeNum)
            context.sendBroadcast(intent)
            // True only means both broadcasts were sent, not that a launcher applied them.
            true
        } catch (e: Exception) {
            LogUtil.printException(TAG, e)
            false
        }
    }

    companion object {

        const val TAG = "HtcBadge"
    }
}
