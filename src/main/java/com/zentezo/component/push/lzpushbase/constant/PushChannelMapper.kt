package com.zentezo.component.push.lzpushbase.constant

import app.system.DefaultPushTypeProvider

/**
 * Between a channel number (what the server and a message's extra name) and a push type (the key
 * of a channel's proxy). The two use the same numbers (8 FCM, 30 Xiaomi ... 35 Getui), so each
 * form maps a number to itself; a missing one becomes -1.
 */
object PushChannelMapper {
    @JvmStatic
    fun mapChannel(channel: Int?): Int = channel ?: -1

    @JvmStatic
    fun toPushType(channel: Int?): Int = mapChannel(channel)

    @JvmStatic
    fun toRegisterType(pushType: Int?): Int = mapChannel(pushType)

    @JvmStatic
    fun toPushServiceType(pushType: Int?): Int = mapChannel(pushType)

    @JvmStatic
    fun getChannelType(pushType: Int?): Int = mapChannel(pushType)

    @JvmStatic
    fun getChannelName(channel: Int?): String = DefaultPushTypeProvider.getChannelName(mapChannel(channel))
}
