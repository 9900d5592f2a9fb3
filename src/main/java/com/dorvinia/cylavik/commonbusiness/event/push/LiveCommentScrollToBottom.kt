/*
 * Posts a signal with no data on the default EventBus, so subscribers react to its type alone.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import org.greenrobot.eventbus.EventBus

class LiveCommentScrollToBottom {
    companion object {
        fun post() {
            EventBus.getDefault().post(LiveCommentScrollToBottom())
        }
    }
}
