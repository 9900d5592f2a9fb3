package com.dorvinia.cylavik.live_center.controller.conrollers.effect.def

/**
 * 派对直播间数据队列
 */
enum class PartyLiveEffectType(val rdsStr: String) {
    //麦位动画
    Seat("seatEffect"),

    //悬浮文字
    Float("simpleFloat"),

    //大特效
    BigEffect("bigAnimation"),

    //全局悬浮
    GFloat("globalFloat"),

    //进场
    EnterRoom("enterRoom"),

    //合并队列
    Combine("combine")
}
