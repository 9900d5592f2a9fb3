/*
 * Carries live-room tuning values; pay-card triggers default to 3 * 60 and 1, stay time and
 * comment frequency to 0.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class ListenLiveBean(
    val triggerPayCardListenTime: Int? = 3 * 60,     //触发充值卡牌的收听时间
    val triggerPayCardCommentCount: Int? = 1,//触发充值卡牌的评论次数
    val liveStateChatListCount: Int?,//观察者评论弹幕
    val offLineToastContent: String?,//离开房间提示
    val liveFunFriendsIntro: String?,//交友房间发送评论说明
    val liveRoomStayTime: Int = 0,//主播停留时间
    val commentSendFrequency: Int = 0//评论发送频率
)
