/*
 * Binds image-and-text comments inside the user-info frame, passing the frame's side settings to
 * the content before each bind.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView

class LiveImageTextBinder: LiveUserInfoBinderBase() {

    private var imageTextContent: LiveChatImageTextContent? = null

    override fun createContent(parent: ViewGroup): View {
        return LiveChatImageTextContent(parent.context).also {
            imageTextContent = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        imageTextContent?.let {
            // Side and divide flag are copied from userView before bindData runs. If no user view
            // exists yet, they fall back to Received and true.
            it.commentSide = userView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            it.divideSide = userView?.needDivideSide ?: true
            it.bindData(data)
        }
    }

}
