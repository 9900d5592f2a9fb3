/*
 * Sets the launcher badge count on Xiaomi devices through one of two paths chosen by MIUI version.
 * setBadgeNum reads ro.miui.ui.version.name through a getprop process and parses the number after
 * "V". Any value not above 6 counts as legacy, including -1 for an unreadable value. Legacy
 * devices get an APPLICATION_MESSAGE_UPDATE broadcast; newer ones have setMessageCount invoked by
 * reflection on the notification's extraNotification field. Exceptions from either path are logged
 * and reported as false, and each method pairs TracerAspect.enter and exit with its own number.
 */
package com.zentezo.component.push.lzpushbase.badge.impl

import android.app.Notification
import android.content.Context
import android.content.Intent

import com.zentezo.component.push.lzpushbase.badge.interfaces.IBadge
import com.zentezo.component.tekiapm.tracer.block.TracerAspect

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import app.system.LogUtil
import app.system.SystemUtil

/**
 * 小米
 */
class XiaoMiBadge : IBadge {
    companion object {
        const val TAG = "XiaoMiBadge"
    }

    /**
     * Returns false only for a null context. The extra value is the package name and launcher
     * activity name joined by "/".
     */
    private fun sendBadgeBroadcast(context: Context?, badgeNum: Int): Boolean {
        TracerAspect.enter(5726)
        if (context != null) {
            val intent = Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE").apply {
                putExtra(
                    "android.intent.action.APPLICATION_MESSAGE_UPDATE",
                    "${context.packageName}/${SystemUtil.getLauncherActivityName(context)}"
                )
                // The count is put under the message-text key as an Int, not as a string.
                putExtra("android.intent.extra.update_application_message_text", badgeNum)
            }
            context.sendBroadcast(intent)
            TracerAspect.exit(5726)
            return true
        }
        TracerAspect.exit(5726)
        return false
    }

    /**
     * Returns true even when extraNotification is null or lacks setMessageCount, because the safe
     * calls then skip the invoke. A missing field or a failed reflective call throws up to
     * setBadgeNum's catch, which returns false.
     */
    private fun setBadgeViaNotification(notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(5727)
        if (notification == null) {
            LogUtil.error(TAG, "setBadgeNum error: notification cannot be NULL")
            TracerAspect.exit(5727)
            return false
        }
        LogUtil.debug(TAG, "setBadgeNum badgeNum =$badgeNum")
        val field = notification.javaClass.getDeclaredField("extraNotification")
        val extraNotification = field.get(notification)
        val method = extraNotification?.javaClass?.getDeclaredMethod(
            "setMessageCount",
            Int::class.javaPrimitiveType
        )
        method?.invoke(extraNotification, badgeNum)
        TracerAspect.exit(5727)
        return true
    }

    /**
     * Returns -1 when the property can't be read, has no "V", ends right after "V" or has text
     * after "V" that is not a whole integer. For example, "V12" gives 12, while "V12.5" fails
     * toInt and stays -1.
     */
    private fun getMiuiVersion(): Int {
        TracerAspect.enter(5724)
        val version = "ro.miui.ui.version.name"
        val line = readSystemProperty(version)
        var versionCode = -1
        line?.let {
            if (it.contains("V")) {
                val startIndex = it.indexOf("V") + 1
                if (startIndex < it.length) {
                    val versionStr = it.substring(startIndex)
                    try {
                        versionCode = versionStr.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        TracerAspect.exit(5724)
        return versionCode
    }

    /**
     * Returns the first line of getprop output, or null on IOException or when there is no output.
     * The finally block closes the reader, destroys the process and exits the tracer on every
     * path, including the early return.
     */
    private fun readSystemProperty(propName: String): String? {
        TracerAspect.enter(5723)
        var reader: BufferedReader? = null
        var process: Process? = null
        try {
            val start = Runtime.getRuntime().exec("getprop $propName")
            process = start
            reader = BufferedReader(InputStreamReader(start.inputStream), 1024)
            return reader.readLine()
        } catch (ex: IOException) {
            return null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
            TracerAspect.exit(5723)
        }
    }

    private fun isLegacyMiui(): Boolean {
        TracerAspect.enter(5725)
        // Worked cases: a version of 6 or -1 is legacy and uses the broadcast, while 7 uses the
        // notification path.
        return if (getMiuiVersion() > 6) {
            TracerAspect.exit(5725)
            false
        } else {
            TracerAspect.exit(5725)
            true
        }
    }

    override fun isSupport(context: Context?): Boolean {
        TracerAspect.enter(5722)
        val manufacturerLowerCase = SystemUtil.getManufacturer().lowercase()
        val brandLowerCase = SystemUtil.getBrand().lowercase()
        // A device qualifies only when the lowercased manufacturer or brand contains "xiaomi".
        val support = manufacturerLowerCase.contains("xiaomi") ||
                brandLowerCase.contains("xiaomi")
        TracerAspect.exit(5722)
        return support
    }

    override fun setBadgeNum(context: Context?, notification: Notification?, badgeNum: Int): Boolean {
        TracerAspect.enter(5729)
        // Exceptions from version parsing, reflection or sendBroadcast all end here and fall
        // through to the false return below.
        try {
            val success = if (!isLegacyMiui()) {
                setBadgeViaNotification(notification, badgeNum)
            } else {
                sendBadgeBroadcast(context, badgeNum)
            }
            TracerAspect.exit(5729)
            return success
        } catch (t: Exception) {
            LogUtil.error(TAG, t)
        }
        TracerAspect.exit(5729)
        return false
    }
}
