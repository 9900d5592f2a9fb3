/*
 * Fallback badge writer that broadcasts a badge-count intent carrying the count, the app's package
 * name and its launcher activity name.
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

class DefaultBadge : IBadge {

    /**
     * Returns false for a null context or when building or sending the broadcast throws. Otherwise
     * it returns true once the broadcast is sent, with no sign that any receiver handled it.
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
            // The raw flag is added only on API 26 and later, and the WrongConstant suppression
            // covers passing it as a literal.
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

    /**
     * Always true, which lets it serve as the catch-all.
     */
    override fun isSupport(context: Context?): Boolean {
        return true
    }

    companion object {

        const val TAG = "DefaultBadge"
    }
}
