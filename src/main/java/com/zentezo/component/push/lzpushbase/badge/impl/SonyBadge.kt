/*
 * Sets the badge count on Sony devices, first by an asynchronous insert into the Sony home badge
 * provider. If starting that insert throws, it falls back to the older Sony Ericsson update-badge
 * broadcast. InsertHandler is a bare AsyncQueryHandler used only to run the insert off the calling
 * thread. No state is kept, and the notification argument is ignored.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.AsyncQueryHandler
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.TracerAspect

import app.system.LogUtil
import app.system.SystemUtil

/**
 * 索尼桌面角标
 */
class SonyBadge : IBadge {
    companion object {
        const val TAG = "SonyBadge"
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(5291)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        val support = manufacturerLowerCase.contains("sony") ||
                brandLowerCase.contains("sony")
        TracerAspect.exit(5291)
        return support
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(5292)
        if (context != null) {
            try {
                LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
                val values = ContentValues().apply {
                    put("badge_count", badgeNum)
                    put("package_name", context.packageName)
                    put("activity_name", SystemUtil.getLauncherActivityName(context))
                }
                // AsyncQueryHandler binds to the calling thread's Looper, so calling this from a
                // thread without one throws here and takes the broadcast path below. Token 0 and a
                // null cookie are passed because no completion callback reads them.
                val asyncQuery = InsertHandler(context.contentResolver)
                asyncQuery.startInsert(
                    0,
                    null,
                    Uri.parse("content://com.sonymobile.home.resourceprovider/badge"),
                    values
                )
            } catch (t: Exception) {
                // provider not available, fall back to the legacy broadcast
                val intent = Intent("com.sonyericsson.home.action.UPDATE_BADGE").apply {
                    // The show flag is derived from the count: 0 sends false with message "0",
                    // while 3 sends true with message "3".
                    putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", badgeNum > 0)
                    putExtra(
                        "com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME",
                        SystemUtil.getLauncherActivityName(context)
                    )
                    putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", badgeNum.toString())
                    putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.packageName)
                }
                context.sendBroadcast(intent)
            }
        } else {
            TracerAspect.exit(5292)
            return false
        }
        // This returns true once either path has been started. A failure inside the asynchronous
        // insert happens later and cannot change this result.
        TracerAspect.exit(5292)
        return true
    }

    class InsertHandler(cr: ContentResolver?) : AsyncQueryHandler(cr)
}
