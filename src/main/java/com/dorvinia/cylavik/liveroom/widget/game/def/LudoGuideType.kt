package com.dorvinia.cylavik.liveroom.widget.game.def

/**
 * 引导类型，参数是 1：发送表情
 * 参数是 2：发送礼物
 * 参数是 3：发送好友请求
 * 参数是 4：查看对方资料
 */
enum class LudoGuideType(val value: Int) {
    /**
     * value is the numeric guide code, from 1 to 4.
     */
    SendEmoticon(1),
    SendGift(2),
    SendFriendRequest(3),
    CheckProfile(4)
}
