/*
 * Shows emotion comments in a LiveCommentEmotionView kept from createContentView. Each comment is
 * passed to bind, and each state change goes to updatePlayState after the base class handles it.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveCommentEmotionBinder : LiveUserInfoBinderBase() {
    private var commentEmotionView: LiveCommentEmotionView? = null
    /**
     * The state reaches the view only once one exists. Before createContentView, only the base
     * class sees the call.
     */
    override fun onStateChanged(state: Int) {
        BlockTracer2.begin(74091)
        super.onStateChanged(state)
        commentEmotionView?.updatePlayState(state)
        BlockTracer2.end(74091)
    }
    override fun bindContent(v: View, data: LiveComment) {
        BlockTracer2.begin(74090)
        commentEmotionView?.bind(data)
        BlockTracer2.end(74090)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(74089)
        val view = LiveCommentEmotionView(parent.context).also { commentEmotionView = it }

        BlockTracer2.end(74089)
        return view
    }

}
