/*
 * Shows at most one LiveCommentBubble child per user, placed using this layout's size and a
 * GameRect, and hides each one after a delay. Each show posts a main-thread message whose `what`
 * is the bubble's child index. handleMessage dismisses the child at that index if it is still
 * visible.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

import com.dorvinia.cylavik.game_center.constant.GameRect
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

/**
 *
 * 直播间 评论气泡布局
 *
 **/
class LiveCommentBubbleLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Handler.Callback {

    /**
     * Stays 0 until the first onSizeChanged, so bubbles configured before layout get a zero-sized
     * frame.
     */
    private var layoutWidth = 0
    private var layoutHeight = 0

    /**
     * Keyed by userId; entries are never removed, so each user's view stays a child.
     */
    private val bubbles = HashMap<String, LiveCommentBubble>()

    private val handler: Handler = Handler(Looper.getMainLooper(), this)


    override fun handleMessage(msg: Message): Boolean {
        // getChildAt returns null for an index that is out of range, so such a message is ignored.
        getChildAt(msg.what)?.let {
            val bubble = it as LiveCommentBubble
            if (bubble.visibility == View.VISIBLE) {
                bubble.dismiss()
            }
        }
        return true
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutWidth = w
        layoutHeight = h
    }

    fun showCommentBubble(userId: String, rect: GameRect?, data: LiveComment) {
        // A null rect shows nothing and schedules no hide.
        if (rect == null) {
            return
        }
        // One bubble per userId is kept and reused; the position is set again on every comment.
        var bubble = bubbles[userId]
        if (bubble == null) {
            bubble = LiveCommentBubble(context)
            bubble.configWithPosition(layoutWidth, layoutHeight, rect)
            bubble.data = data
            bubbles[userId] = bubble
            addView(bubble)
        } else {
            // Needed because hideAllBubbles may have set this reused bubble to GONE.
            bubble.visibility = View.VISIBLE
            bubble.configWithPosition(layoutWidth, layoutHeight, rect)
            bubble.data = data
        }
        bubble.show()
        // 一定时间后自动关闭气泡
        scheduleBubbleHide(indexOfChild(bubble))
    }

    /**
     * 一定时间后自动关闭气泡
     */
    private fun scheduleBubbleHide(viewIndex: Int) {
        // Cancels the earlier timer for this index. A comment at 0s and another at 3s give one
        // hide at 8.5s.
        handler.removeMessages(viewIndex)
        handler.sendMessageDelayed(
                Message.obtain(handler, viewIndex),
                5500L
        )
    }

    /**
     * 隐藏所有 评论气泡
     */
    fun hideAllBubbles() {
        // Pending hide messages stay queued, but handleMessage skips bubbles that are not VISIBLE.
        for (bubble in children) {
            bubble.visibility = GONE
        }
    }

    companion object {
        private const val TAG = "LiveCommentBubbleLayout"
    }
}
