package com.dorvinia.cylavik.commonbusiness.wallet

/**
 * value is the source id that is sent on, not the ordinal. Ids have gaps (9 to 13 are unused), so
 * never derive one from position.
 */
enum class PaymentEntryEnum(val value: Int) {

    UNDEFINE(0), // 未定义
    HOME_HEADER_COINS(1), // 首页右上角
    HOME_HEADER_GEM(2), // 首页右上角
    LIVE_GIFT_PANEL_COINS(3), // 礼物面板
    LIVE_GIFT_PANEL_GEMS(4), // 礼物面板
    LIVE_GIFT_PANEL_COINS_LACK(5), // 礼物面板
    LIVE_GIFT_PANEL_GEM_LACK(6), // 礼物面板
    LIVE_GAME_LACK(7), // 游戏
    LIVE_GAME_ONE_TIME_LACK(8), // 游戏
    DAILY_SIGN_IN_LEFT_GOLD(14),//每日签到的礼包"要买"
    LIVE_GAME_GIFT_PANEL_RECHARGE(15),//"直播间-游戏广播-礼物面板-充值"
    LIVE_GAME_GIFT_PANEL_LACK(16),//"直播间-游戏广播-礼物面板-礼物钻石不足"
    RESET_DICE(17),//"游戏大厅-更换骰子充值弹窗"
    GAME_ROOM(23),//游戏房间
    VERIFY_ASSETS(24),//审核上架重置钻石的弹窗
    ROOM_WEALTH_LEVEL_UPGRADE(25),//跳转直播间，我的私财等级升级的引导提示弹窗的充值按钮
    LIVE_PLAY(26),//点击开播后引导充值以及普通直播间主持横幅的钻石不足
    EVENT_BANNER(27), //首页运营位Banner充值入口
    TREASURE_UPGRADE(28), // 顶级宝箱升级/排位赛按钮
    GAME_CENTER(29), //游戏中心
    VIP_ROOM(33), //主持来电房间充值按钮
    LIVE_ROOM_DAILY_BONUS(34),//直播间专属、贵族守护每日宝贝 新增跳转充值
    DAILY_TASK_DOUBLE_REWARD_FAIL(35),//每日任务双倍奖励失败(钻石不足)跳转充值
    DREES_UP_MALL_SEND_LIMIT(37),//赠送vs购买
    DREES_UP_MALL_RECEIVE_LIMIT(38),//寄存vs购买

    /**
     * The semicolon is required because members follow the constant list.
     */
    ;

    companion object {

        /**
         * Returns null for an id with no constant. Each call scans a freshly allocated values()
         * array.
         */
        fun fromValue(value: Int):PaymentEntryEnum? {
            return values().firstOrNull { it.value == value }
        }

    }

}
