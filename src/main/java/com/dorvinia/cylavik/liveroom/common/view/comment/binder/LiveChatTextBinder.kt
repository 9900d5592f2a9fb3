/*
 * Binds text chat comments by creating a LiveChatTextContent once and keeping it. On each bind, it
 * copies the side and divide setting from userView before handing over the comment.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView

class LiveChatTextBinder : LiveUserInfoBinderBase() {

    private var textContent: LiveChatTextContent? = null

    override fun createContent(parent: ViewGroup): View {
        return LiveChatTextContent(parent.context).also {
            textContent = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        textContent?.apply {
            // If userView or its side is null, this falls back to the Received side with dividing
            // enabled.
            commentSide = userView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            divideSide = userView?.needDivideSide ?: true
            bindComment(data)
        }
    }

}
