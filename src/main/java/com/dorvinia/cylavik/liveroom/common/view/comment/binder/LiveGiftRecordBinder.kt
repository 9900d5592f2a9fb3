/*
 * Binds gift record comments: the LiveGiftRecordContent made in createContent is stored, and on
 * each bind it gets the comment side from userView before rendering the comment.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView

class LiveGiftRecordBinder : LiveUserInfoBinderBase() {

    private var giftRecordContent: LiveGiftRecordContent? = null

    override fun createContent(parent: ViewGroup): View {
        return LiveGiftRecordContent(parent.context).also {
            giftRecordContent = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        giftRecordContent?.apply {
            // Received is used when userView or its side is missing; unlike the text binder, no
            // divide setting is passed.
            commentSide = userView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            bindComment(data)
        }
    }
}
