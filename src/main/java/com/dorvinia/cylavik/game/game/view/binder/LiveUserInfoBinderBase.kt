/*
 * Base for comment binders whose items share a LiveChatUserBaseView frame. createView builds that
 * frame, asks the subclass for its content view and remembers the frame. bindData hands the
 * comment to the frame and then the content view to bindContent. Both methods are final, so
 * subclasses supply only createContentView, bindContent and, optionally, shouldDivideSide.
 * chatView holds the most recently created frame, and onStateChanged and onRecycle act on it.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.game.game.view.LiveChatBubbleContent
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

abstract class LiveUserInfoBinderBase : CommentBinder() {
    companion object {
        const val TAG = "LiveUserInfoBinderBase"
    }

    protected var chatView: LiveChatUserBaseView? = null
        private set

    /**
     * A view that is not a LiveChatUserBaseView is ignored, and bindContent is skipped when the
     * frame has no content view.
     */
    final override fun bindData(v: View, data: LiveComment) {
        BlockTracer2.begin(74447)

        if (v is LiveChatUserBaseView) {
            val view = v as LiveChatUserBaseView
            view.bindComment(data)
            val contentView = view.contentView
            if (contentView != null) {
                bindContent(contentView, data)
            }
        }
        BlockTracer2.end(74447)
    }

    final override fun createView(parent: ViewGroup): View {
        BlockTracer2.begin(74446)
        return LiveChatUserBaseView(parent.context).apply {
            needDivideSide = shouldDivideSide()
            this.contentView = createContentView(this)
            // Only the last created frame is kept, so frames created earlier by this binder are no
            // longer reached by onStateChanged or onRecycle.
            this@LiveUserInfoBinderBase.chatView = this
        }.also {
            BlockTracer2.end(74446)
        }
    }

    abstract fun createContentView(parent: ViewGroup): View
    abstract fun bindContent(v: View, data: LiveComment)

    /** Whether the chat view lays own and others' comments out on opposite sides (its default). */
    open fun shouldDivideSide(): Boolean = true

    override fun onStateChanged(state: Int) {
        BlockTracer2.begin(74449)
        super.onStateChanged(state)
        // State 0 refreshes the layout, and states 1 and 2 refresh the theme. Any other value
        // reaches only the superclass.
        when (state) {
            0 -> chatView?.onLayoutChanged()
            1, 2 -> chatView?.onThemeChanged()
        }
        BlockTracer2.end(74449)
    }

    override fun onRecycle() {
        BlockTracer2.begin(74448)
        chatView?.run {
            val context = context
            // Does nothing when the frame's context is finishing or destroyed. Otherwise it
            // refreshes the context and, for bubble content with a bitmap target, clears that
            // target through Glide.
            if (!context.isFinishingOrDestroyed()) {
                refreshContext(context)
                contentView?.run {
                    if (this is LiveChatBubbleContent) {
                        bubbleBitmapTarget?.run {
                            Glide.with(context).clear(this)
                        }
                    }
                }
            }
        }
        BlockTracer2.end(74448)
    }
}
