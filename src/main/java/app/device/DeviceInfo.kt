/*
 * Top-level helpers, exposed to Java as DeviceInfo, read the Android ID, Build.MODEL and
 * Build.SERIAL, returning "" when a read throws. Another helper detects CJK characters.
 */
@file:JvmName("DeviceInfo")

package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.regex.Pattern

/*
获取 AndroidId
*/
@SuppressLint("HardwareIds")
fun getAndroidId(ctx: Context): String {
    return try {
        Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (ex: Exception) {
        ""
    }
}

fun getModel(): String {
    return try {
        Build.MODEL
    } catch (ex: Exception) {
        ""
    }
}

fun getSerial(): String {
    return try {
        Build.SERIAL
    } catch (x: Exception) {
        ""
    }
}

fun containsChinese(str: String?): Boolean {
    if (str == null) {
        return true
    }

    val p = Pattern.compile("[\u4e00-\u9fa5]")
    val m = p.matcher(str)
    return m.find()
}
