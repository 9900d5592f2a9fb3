/*
 * Badge writer for devices whose manufacturer or brand contains "nova". It inserts an unread-count
 * row into a launcher content provider.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import java.util.Locale

class NovaBadge : IBadge {

    override fun isSupport(context: Context?): Boolean {
        val strManufacturer = SystemUtil.getManufacturer().lowercase(Locale.getDefault())
        val strBrand = SystemUtil.getBrand().lowercase(Locale.getDefault())

        return strManufacturer.contains("nova") || strBrand.contains("nova")
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        return try {
            if (context == null) {
                return false
            }
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            val contentValues = ContentValues()
            // The tag joins package and launcher activity with a slash, so package com.example
            // with activity com.example.Main gives com.example/com.example.Main.
            contentValues.put("tag", context.packageName + "/" + SystemUtil.getLauncherActivityName(context))
            contentValues.put("count", badgeNum)

            val contentResolver = context.contentResolver
            // Always an insert and never an update. It returns true once the insert completes
            // without throwing, and false on a null context or any exception.
            contentResolver.insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), contentValues)
            true
        } catch (e: Exception) {
            LogUtil.logException(TAG, e)
            false
        }
    }

    companion object {

        const val TAG = "NovaBadge"
    }
}
