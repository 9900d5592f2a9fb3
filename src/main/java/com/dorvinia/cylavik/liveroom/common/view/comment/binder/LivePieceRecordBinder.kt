/*
 * Binds piece record comments: createContent builds and stores a LivePieceRecordContent, and
 * bindContent sets its comment side from userView and then calls bind with the comment.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView

class LivePieceRecordBinder : LiveUserInfoBinderBase() {

    private var pieceRecordContent: LivePieceRecordContent? = null

    override fun createContent(parent: ViewGroup): View {
        return LivePieceRecordContent(parent.context).also {
            pieceRecordContent = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        pieceRecordContent?.apply {
            // Defaults to Received when userView or its side is null, so a side is always set
            // before bind runs.
            commentSide = userView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            bind(data)
        }
    }
}
