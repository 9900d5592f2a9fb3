/*
 * Announces comment deletions: post wraps the non-null deletion wrapper in this class and hands it
 * to the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event.push

import com.tortevan.protocol.live.bean.LiveCommentsDeleteWrapper
import org.greenrobot.eventbus.EventBus

class LiveCommentDeletePush(val data: LiveCommentsDeleteWrapper) {
    companion object {
        fun post(data: LiveCommentsDeleteWrapper) {
            EventBus.getDefault().post(LiveCommentDeletePush(data))
        }
    }
}
