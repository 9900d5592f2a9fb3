/*
 * Uses the same manufacturer or brand substring check as the other badge implementation, but with
 * its own marker. It sends the count, with an empty shortcut id list, to a separate badge content
 * provider. Unlike the other implementation, setBadgeNum reports success only when the provider
 * returns a non-null Bundle. Each method pairs BlockTracer2.begin and end with its own id on every
 * exit.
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

class ZukBadge : IBadge {

    companion object {
        const val TAG = "ZukBadge"
    }

    override fun isSupport(context: Context?): Boolean {
        BlockTracer2.begin(6140)
        val manufacturer = SystemUtil.getManufacturer().lowercase()
        val brand = SystemUtil.getBrand().lowercase()
        // Lowercasing both values first makes the check case-insensitive, and contains accepts the
        // marker anywhere in either string.
        val isSupport = if (manufacturer.contains("zuk") || brand.contains("zuk")) {
            true
        } else {
            false
        }
        BlockTracer2.end(6140)
        return isSupport
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        BlockTracer2.begin(6144)
        try {
            if (context != null) {
                LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
                val bundle = Bundle()
                bundle.putStringArrayList("app_shortcut_custom_id", ArrayList<String>())
                bundle.putInt("app_badge_count", badgeNum)
                // ContentResolver.call is synchronous, so the returned Bundle is available right
                // away and is the only success signal used.
                val result = context.contentResolver.call(
                    Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount",
                    null,
                    bundle
                )
                // A null result means the badge provider did not accept the call
                if (result != null) {
                    BlockTracer2.end(6144)
                    return true
                }
            }
        } catch (e: Exception) {
            // Failures such as an unknown provider authority throw here; they are logged as
            // warnings and the method returns false.
            LogUtil.warnThrowable(TAG, e)
        }
        BlockTracer2.end(6144)
        // Reached for a null context, a null provider result or an exception.
        return false
    }
}
