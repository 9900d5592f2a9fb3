/*
 * Binds announcement comments by creating one LiveChatAnnouncementContent view and passing each
 * comment to it. bind ignores its view argument and uses the view remembered from createView.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveAnnouncementBinder: LiveCommentBinder() {
    private var announcementContent: LiveChatAnnouncementContent? = null

    override fun createView(parent: ViewGroup): View {
        return LiveChatAnnouncementContent(parent.context).also {
            announcementContent = it
        }
    }

    override fun bind(v: View, data: LiveComment) {
        announcementContent?.bindAnnouncement(data)
    }
}
