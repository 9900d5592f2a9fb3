/*
 * Receives what a push channel delivers, each call tagged with the channel's push type, so one
 * listener can serve every channel.
 */
package com.zentezo.component.push.lzpushbase.interfaces

import com.zentezo.component.push.lzpushbase.bean.PushMessage

interface IPushMsgListener {
    /** True lets the message through to onMessageReceived. */
    fun interceptMessageReceived(pushTpye: Int): Boolean

    fun onMessageReceived(pushType: Int, message: PushMessage?)

    fun onMessageClick(pushType: Int, message: PushMessage?)

    fun isFilterCallBack(pushType: Int, message: PushMessage?): Boolean
}
