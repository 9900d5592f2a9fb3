/*
 * Shows follow-room comments through a LiveChatFollowRoomContent built in createView, and bindData
 * hands it each comment. onShow and onHide switch the content's listener registration on and off,
 * so registration follows visibility.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveChatFollowRoomBinder : CommentBinder() {
    private var followRoomContent: LiveChatFollowRoomContent? = null

    override fun bindData(v: View, data: LiveComment) {
        BlockTracer2.begin(73451)
        followRoomContent?.apply {
            bindData(data)
        }
        BlockTracer2.end(73451)
    }

    /**
     * Registers the listener after the base hook runs. A call before createView finds no content
     * and registers nothing.
     */
    override fun onShow() {
        BlockTracer2.begin(73452)
        super.onShow()
        followRoomContent?.registerListener(true)
        BlockTracer2.end(73452)
    }

    override fun onHide() {
        BlockTracer2.begin(73453)
        super.onHide()
        followRoomContent?.registerListener(false)
        BlockTracer2.end(73453)
    }

    override fun createView(parent: ViewGroup): View {
        BlockTracer2.begin(73450)
        val content = LiveChatFollowRoomContent(parent.context).also {
            followRoomContent = it
        }
        BlockTracer2.end(73450)
        return content
    }

}
