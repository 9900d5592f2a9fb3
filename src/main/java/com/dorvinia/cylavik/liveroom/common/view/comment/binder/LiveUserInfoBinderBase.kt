/*
 * Wraps a comment's content in a LiveChatUserBaseView frame. createView builds the frame and asks
 * the subclass for the inner view through createContent; bind fills the frame, then hands the
 * inner view to bindContent. The frame is kept in userView, which onRecycle resets and
 * onStateChanged drives from the list's scroll state.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatBubbleContent
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView

abstract class LiveUserInfoBinderBase: LiveCommentBinder() {
    companion object {
        const val TAG = "LiveUserInfoBinderBase"
    }

    protected var userView: LiveChatUserBaseView? = null
        private set

    abstract fun createContent(parent: ViewGroup): View

    abstract fun bindContent(v: View, data: LiveComment)

    final override fun createView(parent: ViewGroup): View {
        val view = LiveChatUserBaseView(parent.context).also {
            // needDivideSide is copied before createContent runs, so the frame passed to the
            // subclass already carries the binder's value.
            it.needDivideSide = needDivideSide
            it.contentView = createContent(it)
        }
        userView = view
        return view
    }

    final override fun bind(v: View, data: LiveComment) {
        // A view that isn't a LiveChatUserBaseView is left unbound.
        if (v is LiveChatUserBaseView) {
            v.bindComment(data)
            v.contentView?.run {
                bindContent(this, data)
            }
        }
    }

    override fun onRecycle() {
        val v = userView ?: return
        val context = v.context
        // For a finishing or destroyed activity, both the reset and the Glide clear are skipped.
        if (context.isActivityFinishing()) {
            return
        }
        v.init(context)
        // 回收资源
        val contentView = v.contentView
        if (contentView !is LiveChatBubbleContent) return
        if (contentView.bubbleBitmapTarget != null) {
            Glide.with(context).clear(contentView.bubbleBitmapTarget)
        }
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        when (state) {
            // An idle scroll calls the frame's onRelease, while dragging or settling calls its
            // onRecycle.
            RecyclerView.SCROLL_STATE_IDLE -> userView?.onRelease()

            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> userView?.onRecycle()
        }
    }
}
