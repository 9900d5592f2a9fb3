/*
 * Maps a share Component to a numeric platform code and to the fully qualified class name of its
 * inject implementation. Both lookups match the component name case-insensitively, and for Wechat,
 * QQ, Douyin and Tiktok they also match substrings of a scene string. The platform-code lookup
 * looks only at name and scene. The class-name lookup also requires that platform's credential
 * extras to be non-empty and the caller's platform code to be that platform's code or the wildcard
 * -2. Names are tested in sequence and the first satisfied block returns. No match yields null or
 * -1.
 */
package com.zentezo.component.share.lzsharebase.constant

import android.text.TextUtils
import com.zentezo.component.basetool.env.Component

/**
 * 接入工程中对应的平台配置信息
 */
class FlashConfig {
    companion object {

        const val shareEnvKey: String= "share.env"

        /**
         * platform 为 -2 时匹配任意平台类型
         */
        @JvmStatic
        fun getInjectClassByComponentName(
            component: Component,
            platform: Int,
            scene: String? = ""
        ): String? {
            // Wechat needs a non-empty appId and appSecret, plus a scene substring whose code
            // matches platform: "session" with 1, "moments" with 8, "favorite" with 9, or any of
            // these with -2. For example, scene "moments" with platform 1 fails every branch and
            // ends at null.
            if (component.name.equals("Wechat", ignoreCase = true) && scene != null) {
                // Extras are cast with as String? here and in each block below, so a non-String
                // extra throws ClassCastException instead of counting as missing.
                // TextUtils.isEmpty treats null and "" alike.
                val appId = component.getExtra("appId") as String?
                val appSecret = component.getExtra("appSecret") as String?
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)
                    &&
                    (scene!!.contains("session", ignoreCase = true) &&
                        (platform == 1 ||
                        platform == -2)
                        || scene!!.contains("moments", ignoreCase = true) &&
                            (platform == 8 || platform == -2)
                        || scene!!.contains("favorite", ignoreCase = true) &&
                            (platform == 9 || platform == -2))
                ) {
                    return "com.zentezo.component.share.sharesdk.weixin.inject.WeixinShareInject"
                }
            }
            // "qq" is tested before "qzone". A scene containing both with platform 4 fails the
            // first branch on its code and reaches QZoneShareInject, while with -2 it takes
            // QQShareInject. Scene "qq" with platform 4 matches neither branch.
            if (component.name.equals("QQ", ignoreCase = true)&& scene != null) {
                val appId = component.getExtra("appId") as String?
                val appKey = component.getExtra("appKey") as String?
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(
                        appKey
                    )
                ) {
                    if (scene!!.contains("qq", ignoreCase = true) && (platform == 0 || platform == -2)) {
                        return "com.zentezo.component.share.sharesdk.qq.inject.QQShareInject"
                    }else if(scene!!.contains("qzone", ignoreCase = true)  && (platform == 4 || platform == -2)){
                        return "com.zentezo.component.share.sharesdk.qq.inject.QZoneShareInject"
                    }
                }
            }
            // Sina Weibo ignores scene and reads the appKey extra into the local named appId. It
            // matches code 2 or -2.
            if (component.name.equals("SinaWeibo", ignoreCase = true)) {
                val appId = component.getExtra("appKey") as String?
                val appSecret = component.getExtra("appSecret") as String?
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)
                    && (platform == 2 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.sina.inject.SinaShareInject"
                }
            }
            if (component.name.equals("Facebook", ignoreCase = true)) {
                val appId = component.getExtra("appId") as String?
                val appSecret = component.getExtra("appSecret") as String?
                 if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)
                    && (platform == 3 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.facebook.inject.FacebookShareInject"
                }
            }
            // Instagram, Android and WhatsApp each need only a non-empty appPackName, with codes
            // 5, 6 and 7 respectively, or -2.
            if (component.name.equals("Instagram", ignoreCase = true)) {
                val appId = component.getExtra("appPackName") as String?
                if (!TextUtils.isEmpty(appId)
                    && (platform == 5 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.instagram.inject.InstagramShareInject"
                }
            }
            if (component.name.equals("Android", ignoreCase = true)) {
                val appId = component.getExtra("appPackName") as String?
                if (!TextUtils.isEmpty(appId)
                    && (platform == 6 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.android.inject.AndroidShareInject"
                }
            }

            if (component.name.equals("WhatsApp", ignoreCase = true)) {
                val appId = component.getExtra("appPackName") as String?
                if (!TextUtils.isEmpty(appId)
                    && (platform == 7 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.android.inject.WhatsAppShareInject"
                }
            }
            // Line (11) and Twitter (12) need appId and appSecret, SnapChat (14) only clientID,
            // and Messenger (13) only appId. None of these blocks reads scene, so a null scene
            // still works for them.
            if (component.name.equals("Line", ignoreCase = true)) {
                val appId = component.getExtra("appId") as String?
                val appSecret = component.getExtra("appSecret") as String?
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)
                    && (platform == 11 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.line.inject.LineShareInject"
                }
            }
            if (component.name.equals("SnapChat", ignoreCase = true)) {
                val clientID = component.getExtra("clientID") as String?
                if (!TextUtils.isEmpty(clientID)
                    && (platform == 14 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.snapchat.inject.SnapChatShareInject"
                }
            }
            if (component.name.equals("Twitter", ignoreCase = true)) {
                val appId = component.getExtra("appId") as String?
                val appSecret = component.getExtra("appSecret") as String?
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)
                    && (platform == 12 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.twitter.inject.TwitterShareInject"
                }
            }
            if (component.name.equals("Messenger", ignoreCase = true)) {
                val appId = component.getExtra("appId") as String?
                if (!TextUtils.isEmpty(appId)
                    && (platform == 13 || platform == -2)
                ) {
                    return "com.zentezo.component.share.sharesdk.messenger.inject.MessengerShareInject"
                }
            }

            // Douyin needs a clientKey and a scene substring tied to a code: "publish" 18, "edit"
            // 19, "contacts" 20, or any of them with -2. The default scene "" fails all three
            // checks.
            if(component.name.equals("Douyin", ignoreCase = true)  && scene != null){
                val clientKey = component.getExtra("clientKey") as String?
                if(!TextUtils.isEmpty(clientKey)
                    &&(
                        (scene!!.contains("publish", ignoreCase = true) &&
                                (platform == 18 || platform == -2 )
                                )
                        ||
                                (scene!!.contains("edit", ignoreCase = true)  &&
                                        (platform == 19 || platform == -2)
                                        )
                        ||
                                (scene!!.contains("contacts", ignoreCase = true)  &&
                                        (platform == 20|| platform == -2)
                                        )
                    )
                ){
                    return  "com.zentezo.component.share.sharesdk.douyin.inject.DouYinShareInject"
                }
            }

            // Tiktok accepts only a "publish" scene, with code 15 or -2.
            if(component.name.equals("Tiktok", ignoreCase = true)  && scene != null){
                val clientKey = component.getExtra("clientKey") as String?
                if(!TextUtils.isEmpty(clientKey)
                    &&(
                        (scene!!.contains("publish", ignoreCase = true) &&
                                (platform == 15 || platform == -2 )
                                )
                    )
                ){
                    return  "com.zentezo.component.share.sharesdk.tiktok.inject.TikTokShareInject"
                }
            }
            // Reached when no name matches, when scene is null for a scene-based platform, when a
            // required extra is empty, or when platform fits neither the platform's code nor -2.
            return null
        }


        /**
         * Derives the code from the name alone, plus scene for Wechat, QQ and Douyin. No
         * credentials are checked, so a code can be returned for a component whose inject lookup
         * gives null.
         */
        @JvmStatic
        fun getPlatformTypeByComponentName(
            component: Component,
            scene: String? = ""
        ): Int {
            // The first matching substring decides, in the order session 1, moments 8, favorite 9.
            // Any other non-null scene, the default "" included, falls back to 1. A null scene
            // skips this block and ends at -1.
            if (component.name.equals("Wechat", ignoreCase = true) && scene != null) {
                if (scene!!.contains("session", ignoreCase = true)) {
                    return 1
                } else if (scene!!.contains("moments", ignoreCase = true)) {
                    return 8
                } else if (scene!!.contains("favorite", ignoreCase = true)) {
                    return 9
                }
                return 1
            }

            // A scene containing "qq" gives 0 even if it also contains "qzone". "qzone" alone
            // gives 4, and anything else gives 0.
            if (component.name.equals("QQ", ignoreCase = true)&& scene != null) {
                if (scene!!.contains("qq", ignoreCase = true)) {
                    return 0
                } else if (scene!!.contains("qzone", ignoreCase = true) ) {
                    return 4
                }
                return 0
            }


            if (component.name.equals("SinaWeibo", ignoreCase = true)) {
                return 2
            }

            if (component.name.equals("Facebook", ignoreCase = true)) {
                return 3
            }

            if (component.name.equals("Instagram", ignoreCase = true)) {
                return 5
            }

            if (component.name.equals("Android", ignoreCase = true)) {
                return 6
            }

            if (component.name.equals("WhatsApp", ignoreCase = true)) {
                return 7
            }

            if (component.name.equals("Line", ignoreCase = true)) {
                return 11
            }

            if (component.name.equals("Twitter", ignoreCase = true)) {
                return 12
            }
            // Because the match is case-insensitive, this equals the inject lookup's "SnapChat".
            if (component.name.equals("Snapchat", ignoreCase = true)) {
                return 14
            }
            if (component.name.equals("Messenger", ignoreCase = true)) {
                return 13
            }
            if(component.name.equals("Douyin", ignoreCase = true) && scene != null){
               // "publish" gives 18, otherwise "edit" gives 19, and any other scene, "" included,
               // gives 20. The inject lookup, by contrast, accepts 20 only when the scene contains
               // "contacts".
               return  when  {
                    scene!!.contains("publish", ignoreCase = true) -> 18
                    scene!!.contains("edit", ignoreCase = true) -> 19
                    else -> 20
                }
            }
            // Any non-null scene gives 15. A null scene falls through to -1.
            if(component.name.equals("Tiktok", ignoreCase = true) && scene != null){
                return  15
            }
            // -1 marks an unknown name, or a null scene for Wechat, QQ, Douyin or Tiktok. It is
            // distinct from the -2 wildcard accepted by the inject lookup.
            return -1
        }

    }
}
