package com.dorvinia.cylavik.commonbusiness.utils.countdown

/**
 * 任务类型枚举
 *
 */
enum class TaskType {
    /**
     * 在线听时长
     */
    TYPE_LISTEN_LIVE,

    /**
     * 在麦时长
     */
    TYPE_ON_MIC,

    /**
     * 新人引导关注
     */
    TYPE_NEW_USER_GUIDE_FOLLOW,

    /**
     * 支付卡
     */
    TYPE_PAYMENT_CARD,

    /**
     * 语音厅订单匹配
     */
    TYPE_VOICE_ORDER_MATCH,

    /**
     * 语音剩余时长
     */
    TYPE_CHAT_ROOM_REMAIN_TIME,
}
