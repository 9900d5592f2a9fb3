/*
 * Sets the badge count on OPPO devices. It prefers a broadcast when some receiver resolves for the
 * broadcast's action, and otherwise calls a badge content provider. setBadgeNum only delegates to
 * sendBadge, which builds the intent once and uses it both to probe for receivers and to
 * broadcast. The class holds no state and ignores the notification argument.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.TracerAspect

import app.system.LogUtil
import app.system.SystemUtil

/**
 * OPPO手机桌面角标
 */
class OppoBadge : IBadge {
    companion object {
        const val TAG = "OppoBadge"
    }

    fun sendBadge(context: Context?, badgeNum: Int): Boolean {
        TracerAspect.enter(4889)
        try {
            if (context == null) {
                LogUtil.error(TAG, "setBadgeNum error: context is NULL")
                TracerAspect.exit(4889)
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            // Both count extras carry the same value, so a count of 5 gives number=5 and
            // upgradeNumber=5.
            val intent = Intent("com.oppo.unsettledevent").apply {
                putExtra("pakeageName", context.packageName)
                putExtra("number", badgeNum)
                putExtra("upgradeNumber", badgeNum)
            }
            // Zero matching receivers, for example on a launcher that does not listen for this
            // action, selects the provider path. One or more receivers selects the broadcast.
            val supportCount = context.packageManager.queryBroadcastReceivers(intent, 0).size
            if (supportCount == 0) {
                // no receiver for the broadcast, fall back to the badge provider
                val bundle = Bundle().apply {
                    putInt("app_badge_count", badgeNum)
                }
                val result = context.contentResolver.call(
                    Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount",
                    null,
                    bundle
                )
                if (result != null) {
                    TracerAspect.exit(4889)
                    return true
                }
            } else {
                context.sendBroadcast(intent)
            }
        } catch (t: Exception) {
            LogUtil.warn(TAG, t)
            TracerAspect.exit(4889)
            return false
        }
        // This is reached after a sent broadcast or after a provider call that returned without
        // throwing. So only a null context or an exception yields false.
        TracerAspect.exit(4889)
        return true
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(4890)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        // This is a substring match, so any manufacturer or brand containing "oppo" counts.
        val isSupport = manufacturerLowerCase.contains("oppo") ||
                brandLowerCase.contains("oppo")
        TracerAspect.exit(4890)
        return isSupport
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(4891)
        val sendBadge = sendBadge(context, badgeNum)
        TracerAspect.exit(4891)
        return sendBadge
    }
}
