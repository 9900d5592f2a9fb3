package common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import java.util.UUID

/** What AppContext asks of the installed app: a device id, the debug flag, a permission. */
object AppInfoUtils {

    private const val PREFS = "app_info"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * The device's ANDROID_ID; where it has none, an id made once and kept in the app's
     * preferences, so that it stays the same across starts.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceIdentifier(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }
    }

    @JvmStatic
    fun isDebugMode(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
