/*
 * Holds shared string constants: most are event names for statistics, registration, login,
 * purchase and in-app activity, plus one key for saving an install timestamp. Lookups and
 * comparisons see only the string values, so editing a value stops it matching anything recorded
 * under the old one.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.appsflyer

object AppsFlyerEventNames {
    //===============统计类事件START=======

    //安装时间戳保存
    const val SP_AF_INSTALL_TIMESTAMP = "sp_af_install_timestamp"

    /**D1充值 */
    const val AF_D1_RECHARGE = "af_D1recharge"
    //===============统计类事件END=======

    /** 主要注册事件 */
    const val REGISTRATION = "registration"
    /**
     * Values are compared exactly, so casing matters; AF_D1_RECHARGE keeps its mixed-case string
     * while the rest are lowercase.
     */
    const val LOGIN= "login"

    /** app 内购买 */
    const val PURCHASE = "purchase"
    //游戏结束
    const val FINISH_A_GAME = "finish_a_game"
    //分享
    const val SHARE = "share"
    /**
     * Values such as ONE_FRI_APPLY and AF_ENTER5GAME mix digits into their strings, and these
     * digits must stay exactly as written.
     */
    const val SPENT_CREDITS = "spent_credits"

    /** 点击礼物 */
    const val CLICK_GIFT  = "click_gift"
    /** 点击充值 */
    const val CLICK_TO_PAY = "click_to_pay"

    /** 通过点击推送进入app */
    const val OPENED_FROM_PUSH_NOTIFICATION = "opened_from_push_notification"
    /** 创建直播间语音房 */
    const val CREATE_ROOM = "create_room"
    /** 语音房打开麦 */
    const val MIC_ON = "mic_on"
    /** 留存 */
    const val RETENTION = "retention"
    /** 关注 */
    const val FOLLOW= "follow"
    /** 创建聊天会话 */
    const val MESSAGE = "message"
    /** 直播间1分钟 */
    const val LIVEROOM_1MIN = "liveroom_1min"
    /** 直播间5分钟 */
    const val LIVEROOM_5MIN = "liveroom_5min"
    /** 游戏赠送礼物-点击发送赠送事件 */
    const val CLICK_GAME_GIFT = "click_game_gift"
    /** 游戏赠送礼物-发送成功事件 */
    const val CLICK_GAME_GIFT_SUCCESS = "click_game_gift_success"
    /** APP内停留1min*/
    const val APP_1MIN = "app_1min"
    /** APP内停留5min*/
    const val APP_5MIN = "app_5min"
    /**互关数达到1个的用户申请交友数*/
    const val ONE_FRI_APPLY = "1_fri_apply"
    /**互关数达到1个的用户添加好友数*/
    const val ONE_FRI_SUCCESS = "1_fri_success"
    /** 用户等级提升 */
    const val USER_LEVELUP = "user_levelup"
    /** 用户是否完成5个不同种类的游戏 */
    const val AF_ENTER5GAME = "af_enter5game"
}
