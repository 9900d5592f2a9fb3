/*
 * Renders image-and-text comments in a LiveChatImageTextContent created as the content view.
 * Before each comment is bound, the content gets its drawing side and side-dividing flag from
 * chatView.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveChatImageTextBinder : LiveUserInfoBinderBase() {
    private var imageTextContent: LiveChatImageTextContent? = null
    override fun bindContent(v: View, data: LiveComment) {
        BlockTracer2.begin(73841)
        imageTextContent?.apply {
            // Without a chatView or side, this defaults to Received and to dividing sides. Both
            // values are set before bindData, so it reads the current ones.
            commentSide = chatView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            divideSide = chatView?.needDivideSide ?: true
            bindData(data)
        }
        BlockTracer2.end(73841)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(73840)
        val content = LiveChatImageTextContent(parent.context).also { imageTextContent = it }
        BlockTracer2.end(73840)
        return content
    }

}
