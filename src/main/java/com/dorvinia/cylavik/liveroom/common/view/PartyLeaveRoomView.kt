/*
 * An overlay shown when leaving a party room, with keep and exit buttons. Init inflates the layout
 * into the view itself and listens for clicks on the whole overlay; attaching adds listeners to
 * the two buttons. Any click hides the overlay, but only the buttons also run their callbacks.
 * Button lookups go through findCachedView, which keeps findViewById results in viewCache until
 * clearViewCache empties it.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.liveroom.R

/**
 * @description ：派对-离开房间时的窗口
 */
class PartyLeaveRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Runs after the overlay has hidden itself; when null, the keep button only hides it.
     */
    var onKeepClicked: (() -> Unit)? = null

    var onExitClicked: (() -> Unit)? = null

    /**
     * Keyed by view id, and only found views are stored, so a missing id is searched again on each
     * call.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        inflate(context, R.layout.live_room_party_leave, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_70))
        // Clicks anywhere outside the buttons reach onClick with this view's id, fall to the else
        // branch and dismiss the overlay.
        setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; setting the listener again replaces the earlier one.
        findCachedView(R.id.iv_party_keep)?.setOnClickListener(this)
        findCachedView(R.id.iv_party_exit)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_party_keep -> {
                // Hiding comes before the callback, so the callback already sees the overlay gone.
                setVisibleOrGone(false)
                onKeepClicked?.invoke()
            }

            R.id.iv_party_exit -> {
                setVisibleOrGone(false)
                onExitClicked?.invoke()
            }

            else -> {
                setVisibleOrGone(false)
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * For example, the first call for iv_party_keep searches the hierarchy and stores the result,
     * and later calls return it without searching.
     */
    fun findCachedView(viewId: Int): View? {
        var cached = viewCache[viewId]
        if (cached == null) {
            cached = findViewById(viewId)
            if (cached != null) {
                viewCache[viewId] = cached
            }
        }
        return cached
    }
}
