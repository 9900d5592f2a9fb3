/*
 * Gathers, as compile-time string constants in one companion object, the method names used for
 * calls between Flutter and native code, grouped loosely by feature with blank lines. Each value
 * is the exact text a call carries, so it is compared character for character, case and separators
 * included.
 */
package com.dorvinia.cylavik.flutter.channel

class ChannelName {
    /**
     * Being const val, each value is copied into the code that reads it when that code is
     * compiled, so a changed value reaches callers only after they are rebuilt; no instance of the
     * class is ever needed.
     */
    companion object {
        const val GET_USER_ASSETS = "getUserAssets"
        /**
         * The value mixes case ("Roomupgrade") and must stay exactly as written for a name
         * comparison to match.
         */
        const val GET_LIVE_ROOM_UPGRADE_ACTION = "getLiveRoomupgradeAction"
        /**
         * Unlike most values here, this one contains an underscore, so it cannot be derived from
         * the constant name by plain camel-casing.
         */
        const val LIVE_ROOM_REFRESH_RED_DOT_COUNT = "liveRoom_refreshRedDotCount"
        const val GET_VIP_LEVEL = "getVipLevel"

        const val GOTO_PLAY_GAME = "gotoPlayGame"

        const val SUBSCRIBE_TOPIC = "subscribeTopic"
        const val UNSUBSCRIBE_TOPIC = "unsubscribeTopic"

        const val PASTE_CONTENT = "pasteContent"

        const val GET_GLOBAL_CONFIG = "getGlobalConfig"

        const val FIREBASE_AND_AF_REPORT_EVENT = "firebaseAndAfReportEvent"

        const val REFRESH_WALLET = "refreshWallet"
        const val GET_APP_AUTHORIZE = "getAppAuthorize"
        const val SHOW_GOODS_USE_PAGE = "showGoodsUsePage"
        const val OPEN_COMMON_REWARD_POPUP = "openCommonRewardPopup"
        const val SCREEN_SIZE_EVENT = "screenSizeEvent"

        const val NOTIFY_NETWORK_EVENT = "notifyNetworkEvent"


        const val GET_APP_LANG = "getAppLang"
        const val SET_APP_LANG = "setAppLang"

        const val OPEN_PUSH_AUTHORIZE = "openPushAuthorize"

        const val PLAY_AUDIO = "playAudio"
        const val TO_ACTION = "toAction"
        const val GET_USER_INFO = "getUserInfo"
        const val SET_CACHE = "setCache"
        const val GET_CACHE = "getCache"
        const val CLEAR_CACHE = "clearCache"
        const val UPLOAD_ROOM_PORTRAIT = "uploadRoomPortrait"
        const val SEND_GIFT = "sendGift"
        const val GET_DETAIL_LIVE = "getDetailLive"

        const val GET_LIVE_SEATS ="getLiveSeats"
        const val GET_WALLET = "getWallet"

        const val CLOSE_FLUTTER_PAGE = "closeFlutterPage"
        const val DO_ACTIVITIES_SUCCESS = "doActivitiesSuccess"
        const val ADD_PUSH_LISTENER = "addPushListener"
        const val REMOVE_PUSH_LISTENER = "removePushListener"
        const val CLOSE_DAILY_TASK_FROM_GUIDE = "closeDailyTaskFromGuide"
        const val RECORD_USER_GUIDE = "recordUserGuide"
        const val GET_USER_GUIDE_RECORD = "getUserGuideRecord"
        const val GET_USER_PORTRAIT_INFO = "getUserPortraitInfo"
        const val TO_HOME_TAB_WITH_ACTION = "toHomeTabWithAction"
    }
}
