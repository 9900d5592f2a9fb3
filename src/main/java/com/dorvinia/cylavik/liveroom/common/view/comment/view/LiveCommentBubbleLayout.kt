/*
 * Shows one comment bubble per user id inside a frame layout, creating the bubble on that user's
 * first comment and reusing it afterwards. Every show schedules a main-looper message whose what
 * is the bubble's child index, and 5500 ms later that child is dismissed if still visible. Width
 * and height stay 0 until onSizeChanged runs, and bubble positions are computed from them.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.bean.GameRect

class LiveCommentBubbleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Handler.Callback {
    companion object {
        private const val TAG = "LiveCommentBubbleLayout"
    }


    /**
     * Zero before the first onSizeChanged, so a bubble shown before layout is positioned against a
     * 0 by 0 area.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Entries are never removed, so each user keeps one child view for the layout's lifetime.
     */
    private val bubbleMap = HashMap<String, LiveCommentBubble>()
    private val handler = Handler(Looper.getMainLooper(), this)
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    // The message id is the child index of the bubble to hide
    private fun scheduleHide(indexOfChild: Int) {
        BlockTracer2.enter(51255)
        // Dropping the pending message for this index restarts the 5500 ms countdown when the same
        // user comments again.
        handler.removeMessages(indexOfChild)
        handler.sendMessageDelayed(Message.obtain(handler, indexOfChild), 5500L)
        BlockTracer2.exit(51255)
    }

    fun hideAllBubbles() {
        BlockTracer2.enter(51254)
        // Only hides the children; queued hide messages and bubbleMap entries remain.
        children.forEach { child ->
            child.visibility = GONE
        }
        BlockTracer2.exit(51254)
    }


    fun showComment(userId: String, rect: GameRect?, data: LiveComment) {
        BlockTracer2.enter(51253)
        // With no rect, nothing is shown or scheduled.
        if (rect == null) {
            BlockTracer2.exit(51253)
            return
        }
        var bubble = bubbleMap[userId]
        if (bubble == null) {
            bubble = LiveCommentBubble(context)
            // Position comes from the current layout size and rect, and is set again on every
            // later comment from the same user.
            bubble.configureWithPosition(width, height, rect)
            bubble.data = data
            bubbleMap[userId] = bubble
            addView(bubble)
        } else {
            bubble.visibility = View.VISIBLE
            bubble.configureWithPosition(width, height, rect)
            bubble.data = data
        }
        bubble.show()
        // After addView the new bubble is the last child, so the first bubble gets index 0.
        scheduleHide(indexOfChild(bubble))
        BlockTracer2.exit(51253)
    }

    override fun handleMessage(msg: Message): Boolean {
        BlockTracer2.enter(51252)
        // A message whose index has no child finds null and does nothing.
        getChildAt(msg.what)?.let { it as LiveCommentBubble }?.run {
            if (visibility == View.VISIBLE) {
                dismiss()
            }
        }
        BlockTracer2.exit(51252)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        BlockTracer2.enter(51251)
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        BlockTracer2.exit(51251)
    }

    fun clearViewCache() {
        BlockTracer2.enter(51256)
        viewCache.clear()
        BlockTracer2.exit(51256)
    }

    fun findCachedViewById(id: Int): View? {
        BlockTracer2.enter(51257)
        // The cached view is returned first; only non-null findViewById results are stored, so a
        // miss is searched again next call.
        val value = viewCache[id]?.let {
            it
        } ?: findViewById<View?>(id)?.also { 
            viewCache[id] = it
        }
        BlockTracer2.exit(51257)
        return value
    }

}
