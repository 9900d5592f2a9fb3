/*
 * Displays gift-record comments in a LiveGiftRecordContent created as the content view. Before
 * each bind it copies the comment side from chatView, falling back to Received.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveGiftRecordBinder : LiveUserInfoBinderBase() {
    private var giftRecordContent: LiveGiftRecordContent? = null

    override fun bindContent(v: View, data: LiveComment) {
        BlockTracer2.begin(74305)
        giftRecordContent?.apply {
            // Only the side is set here, with no side-dividing flag. It is assigned before bind so
            // the record uses this comment's side.
            commentSide = chatView?.side?.get() ?: LiveChatUserBaseView.CommentSide.Received
            bind(data)
        }
        BlockTracer2.end(74305)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(74304)
        val content = LiveGiftRecordContent(parent.context).also { giftRecordContent = it }
        BlockTracer2.end(74304)
        return content
    }

}
