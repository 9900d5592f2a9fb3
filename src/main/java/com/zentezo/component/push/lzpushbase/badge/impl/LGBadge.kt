/*
 * Badge writer matched on "lg" in manufacturer or brand. It sends the same badge-count broadcast,
 * extras and flag handling as DefaultBadge.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import java.util.Locale

class LGBadge : IBadge {

    override fun isSupport(context: Context?): Boolean {
        val manufacturer = SystemUtil.getManufacturer().lowercase(Locale.getDefault())
        val brand = SystemUtil.getBrand().lowercase(Locale.getDefault())
        // A substring test, so any manufacturer or brand string containing "lg" matches, and
        // BadgeImpl checks this entry last.
        return manufacturer.contains("lg") || brand.contains("lg")
    }

    /**
     * Returns false on a null context or on any exception while building or sending the broadcast.
     * Otherwise it returns true after the broadcast is sent.
     */
    @SuppressLint("WrongConstant")
    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return try {
            if (context == null) {
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum = $badgeNum")
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", badgeNum)
            intent.putExtra("badge_count_package_name", context.packageName)
            intent.putExtra("badge_count_class_name", SystemUtil.getLauncherActivityName(context))
            // The literal flag is added only from API 26 on, and the WrongConstant suppression
            // covers passing it as a raw value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(1 shl 24)
            }
            context.sendBroadcast(intent)
            true
        } catch (e: Exception) {
            LogUtil.logException(TAG, e)
            false
        }
    }

    companion object {

        const val TAG = "LGBadge"
    }
}
