/*
 * Broadcasts incoming live comments by wrapping them in this class and posting them to the default
 * EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveCommentsWrapper
import org.greenrobot.eventbus.EventBus

class LiveCommentPush(val data: LiveCommentsWrapper) {
    companion object {
        fun post(data: LiveCommentsWrapper) {
            EventBus.getDefault().post(LiveCommentPush(data))
        }
    }
}
