package com.zentezo.component.quasafen.push.impl

/**
 * Socket消息类型
 */
enum class SocketMsgType {
    /**
     * 注册设备
     */
    REG_DEVICE,

    /**
     * Ping
     */
    PONG,

    /**
     * 绑定别名
     */
    SET_ALIAS,

    /**
     * 解除绑定别名
     */
    SET_UNALIAS,

    /**
     * 推送
     */
    PUSH,

    /**
     * 订阅Topic
     */
    SUBSCRIBE_TOPIC,

    /**
     * 取消订阅Topic
     */
    UNSUBSCRIBE_TOPIC,

    /**
     * 未知
     */
    UN_KNOW,

}
