/*
 * Checks whether the device's manufacturer or brand contains a lowercase marker, and sets the
 * launcher icon badge count through a launcher content provider call. The two methods do not
 * depend on each other. Each one wraps its work in BlockTracer2.begin and end with a single id,
 * and every return path calls end.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class ZTEBadge : IBadge {

    companion object {
        const val TAG = "ZTEBadge"
    }

    override fun isSupport(context: Context?): Boolean {
        BlockTracer2.begin(6129)
        val manufacturer = SystemUtil.getManufacturer().lowercase()
        val brand = SystemUtil.getBrand().lowercase()
        // The match is a substring test on lowercased values, so any manufacturer or brand string
        // that contains the marker in any case counts.
        val isSupport = if (manufacturer.contains("zte") || brand.contains("zte")) {
            true
        } else {
            false
        }
        BlockTracer2.end(6129)
        return isSupport
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        BlockTracer2.begin(6130)
        try {
            if (context != null) {
                LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
                val extra = Bundle()
                extra.putInt("app_badge_count", badgeNum)
                // The count is tied to the component name that SystemUtil.getLauncherActivityName
                // returns for this context.
                extra.putString("app_badge_component_name", SystemUtil.getLauncherActivityName(context))
                // The launcher's unread-badge provider takes the count and the component to mark
                context.contentResolver.call(
                    Uri.parse("content://com.android.launcher3.cornermark.unreadbadge"), "setAppUnreadCount", null,
                    extra
                )
                BlockTracer2.end(6130)
                // Success here means only that the call did not throw; the Bundle the provider
                // returns is not checked.
                return true
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, e)
        }
        BlockTracer2.end(6130)
        // Reached when the context is null or when the provider call threw, which tells the caller
        // no badge was set.
        return false
    }
}
