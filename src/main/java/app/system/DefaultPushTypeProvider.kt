package app.system

import android.os.Build
import java.util.Locale

/**
 * The push channel this device uses by default, chosen by its maker, and the names of the push
 * types. The numbers are the SDK's push types: 8 FCM, 30 Xiaomi, 31 Huawei, 32 Meizu, 33 Oppo,
 * 34 Vivo, 35 GeTui. The channel names are the component names that FlashConfig matches.
 */
object DefaultPushTypeProvider {

    private val channelNames = mapOf(
        8 to "fcm", 30 to "xiaomi", 31 to "huawei", 32 to "meizu", 33 to "oppo", 34 to "vivo", 35 to "getui"
    )

    /** The type for this device's maker; any maker without its own channel gets FCM (8). */
    @JvmStatic
    fun getDefaultPushType(): Int = when (Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)) {
        "xiaomi", "redmi" -> 30
        "huawei", "honor" -> 31
        "meizu" -> 32
        "oppo", "realme", "oneplus" -> 33
        "vivo" -> 34
        else -> 8
    }

    @JvmStatic
    fun getPushType(): Int = getDefaultPushType()

    /** The channel's component name, or "unknown" for a type the SDK does not have. */
    @JvmStatic
    fun getChannelName(pushType: Int): String = channelNames[pushType] ?: "unknown"

    /** The name that logs show: the channel name with the type, e.g. "fcm(8)". */
    @JvmStatic
    fun getPushName(pushType: Int): String = "${getChannelName(pushType)}($pushType)"

    @JvmStatic
    fun getPushTypeName(pushType: Int): String = getPushName(pushType)
}
