/*
 * Renders text comments through a LiveChatTextContent made in createContentView. Each bind copies
 * the side and the side-dividing flag from chatView onto it, then calls bindComment.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveChatTextBinder : LiveUserInfoBinderBase() {
    private var textContent: LiveChatTextContent? = null
    override fun bindContent(v: View, data: LiveComment) {
        BlockTracer2.begin(74080)
        textContent?.apply {
            // Falls back to Received and true when chatView or its side is absent. Both are
            // assigned before bindComment, so it sees this comment's values.
            commentSide = chatView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            divideSide = chatView?.needDivideSide ?: true
            bindComment(data)
        }
        BlockTracer2.end(74080)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(74079)
        val content = LiveChatTextContent(parent.context).also { textContent = it }
        BlockTracer2.end(74079)
        return content
    }
}
