/*
 * Base frame for chat bubble content. Each bind resets it to the local default bubble, using the
 * RTL drawable when the layout is right-to-left, restores white text color and zeroes the top
 * margin. Children can be looked up through a per-instance id cache.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

open class LiveChatBubbleContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val defaultTextColor = Color.WHITE

    var bubbleBitmapTarget: CustomTarget<Bitmap?>? = null

    /**
     * Set back to the white default on every bind.
     */
    protected var textColorWithBubbleStyle = defaultTextColor

    private fun applyBubbleBackground() {
        // 使用本地默认气泡作为背景
        background = if (isRtl) {
            contentBackgroundDefaultRtl()
        } else {
            contentBackgroundDefault()
        }
        textColorWithBubbleStyle = defaultTextColor
        // Clears any top offset left from an earlier bind of this recycled view.
        setContentTopMargin(0)
    }

    private fun setContentTopMargin(margin: Int) {
        // layoutParams must be non-null FrameLayout.LayoutParams or a subclass, otherwise the cast
        // throws; requestLayout makes the new margin take effect.
        val lp = layoutParams as LayoutParams
        lp.topMargin = margin
        requestLayout()
    }

    /**
     * Overrides should call super so the default bubble, color and margin are applied.
     */
    open fun bind(data: LiveComment) {
        applyBubbleBackground()
    }

    private fun contentBackgroundDefault(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.liveroom_bg_chat_bubble)
    }

    private fun contentBackgroundDefaultRtl(): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.liveroom_bg_chat_bubble_rtl)
    }

    private val isRtl: Boolean
        get() = LayoutDirectionUtils.isRtl()

    val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Null results are not cached, and entries removed by clearViewCache are looked up again.
     */
    open fun getViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

}
