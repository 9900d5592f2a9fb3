/*
 * Hosts the party room's comment input. It inflates live_room_party_bottom and exposes its
 * PongMessageInputContainer through innerInputView. Lookups use the same map-based cache as the
 * bottom bar, holding found views until clearViewCache empties it.
 */
package com.dorvinia.cylavik.liveroom.common.view.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer
import com.dorvinia.cylavik.liveroom.R

class PartyLiveCommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "PartyLiveCommentInputView"
    }

    var action: ((Int) -> Unit)? = null

    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.live_room_party_bottom, this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Recomputed on each access through the cache. It throws if emoji_msg_editor_layout is missing
     * or is not a PongMessageInputContainer.
     */
    val innerInputView: PongMessageInputContainer
        get() = findCachedView(R.id.emoji_msg_editor_layout) as PongMessageInputContainer

    /** 清除View缓存 */
    fun clearViewCache() {
        viewCache.clear()
    }

    /** 从缓存中查找View，没有则从布局中查找并缓存 */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // A miss is not stored, so the next call searches the layout again.
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
