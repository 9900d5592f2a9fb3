package platform

/** The share platforms' names, by the platform types that the share component uses. */
object PlatformNameUtil {
    @JvmStatic
    fun getPlatformString(platform: Int): String = when (platform) {
        0 -> "QQ"
        1 -> "Wechat"
        2 -> "SinaWeibo"
        3 -> "Facebook"
        4 -> "QZone"
        5 -> "Instagram"
        6 -> "Android"
        7 -> "WhatsApp"
        8 -> "WechatMoments"
        9 -> "WechatFavorite"
        10 -> "CopyUrl"
        11 -> "Line"
        12 -> "Twitter"
        13 -> "Messenger"
        14 -> "Snapchat"
        15 -> "TikTok"
        18, 19, 20 -> "Douyin"
        else -> "Unknown($platform)"
    }
}
