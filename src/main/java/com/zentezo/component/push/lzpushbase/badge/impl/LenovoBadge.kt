/*
 * Stores the app's badge count in the Lenovo launcher's badge content provider table, with one row
 * per package name. isSupport decides whether to use this class from the manufacturer or brand
 * containing "lenovo". setBadgeNum queries for this package's row, then updates it or inserts a
 * new one.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.system.LogUtil
import app.system.SystemUtil
import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import java.util.Locale

class LenovoBadge : IBadge {

    override fun isSupport(context: Context?): Boolean {
        val strManufacturer = SystemUtil.getManufacturer().lowercase(Locale.getDefault())
        val strBrand = SystemUtil.getBrand().lowercase(Locale.getDefault())

        return strManufacturer.contains("lenovo") || strBrand.contains("lenovo")
    }

    /**
     * Returns false for a null context or when any provider call throws and the exception is
     * logged. Otherwise it returns true, even if update or insert changed nothing, because their
     * results are not checked.
     */
    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        if (context != null) {
            LogUtil.debug(TAG, "setBadgeNum badgeNum=$badgeNum")
            val contentValues = ContentValues()
            contentValues.put("class", SystemUtil.getLauncherActivityName(context))
            contentValues.put("package", context.packageName)
            contentValues.put("badgecount", badgeNum)
            contentValues.put("extraData", "")
            val uri = Uri.parse("content://com.lenovo.launcher.badge/lenovo_badges")
            val columns = arrayOf("class", "package", "badgecount", "extraData")
            // The "package=?" selection with this argument limits both the query and the update to
            // this app's row.
            val selectionArgs = arrayOf(context.packageName)
            var c: Cursor? = null
            try {
                c = context.contentResolver.query(uri, columns, "package=?", selectionArgs, null)
                // Update the existing row for this package, otherwise insert a new one
                if (c != null && c.count > 0 && c.moveToFirst()) {
                    context.contentResolver.update(uri, contentValues, "package=?", selectionArgs)
                } else {
                    context.contentResolver.insert(uri, contentValues)
                }
                return true
            } catch (e: Exception) {
                LogUtil.logException(TAG, e)
            } finally {
                // Closing the cursor in finally frees it on both the success path and the
                // exception path.
                c?.close()
            }
        }
        return false
    }

    companion object {

        const val TAG = "LenovoBadge"
    }
}
