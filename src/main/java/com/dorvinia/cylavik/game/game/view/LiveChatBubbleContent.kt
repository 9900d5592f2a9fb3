/*
 * Chat bubble frame of the live room whose binding resets it to the default style. The reset sets
 * a direction-specific background drawable, sets the text colour marker back to -1 and sets the
 * top margin to zero. A subclass that overrides bindComment gets this reset only if it calls
 * super.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.request.target.CustomTarget
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 *
 * 直播间聊天气泡内容
 *
 **/
open class LiveChatBubbleContent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val initialBubbleStyle = -1
    /**
     * This is set back to -1 (initialBubbleStyle) on every bind. It is protected so subclasses can
     * read and set it.
     */
    protected var textColorWithBubbleStyle = -1
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null


    open fun bindComment(data: LiveComment) {
        resetBubbleStyle()
    }


    private fun resetBubbleStyle() {
        // The getters below fetch a fresh drawable through ContextCompat on every call.
        background = if (isRtl) {
            contentBackgroundDefaultRtl
        } else {
            contentBackgroundDefault
        }
        textColorWithBubbleStyle = initialBubbleStyle
        setContentTopMargin(0)
    }

    private fun setContentTopMargin(topMargin: Int) {
        (layoutParams as LayoutParams).topMargin = topMargin
        // Changing the params in place does not lay the view out again, so this call makes the new
        // margin take effect.
        requestLayout()
    }

    private val contentBackgroundDefault: Drawable?
        get() {
            return ContextCompat.getDrawable(context, R.drawable.liveroom_bg_chat_bubble)
        }
    private val contentBackgroundDefaultRtl: Drawable?
        get() {
            return ContextCompat.getDrawable(context, R.drawable.liveroom_bg_chat_bubble_rtl)
        }

    private val isRtl: Boolean
        get() = LayoutDirectionUtils.isRtl()
}
