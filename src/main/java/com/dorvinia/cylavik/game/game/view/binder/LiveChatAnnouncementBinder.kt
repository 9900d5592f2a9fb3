/*
 * Binds comments to a LiveChatAnnouncementContent view: createView builds it from the parent's
 * context and bindData passes it the LiveComment, each step between matching BlockTracer2 begin
 * and end calls.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveChatAnnouncementBinder : CommentBinder() {
    override fun bindData(v: View, data: LiveComment) {
        BlockTracer2.begin(73406)
        (v as? LiveChatAnnouncementContent)?.bind(data)
        BlockTracer2.end(73406)
    }

    override fun createView(parent: ViewGroup): View {
        BlockTracer2.begin(73405)
        val content = LiveChatAnnouncementContent(parent.context)
        BlockTracer2.end(73405)
        return content
    }

}
