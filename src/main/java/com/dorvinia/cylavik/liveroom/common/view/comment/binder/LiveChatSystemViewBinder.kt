/*
 * Builds and fills the TextView for system messages in the live room chat. createView makes a
 * padded, colored, width-capped bubble, and bind sets its text, coloring a highlight substring
 * when the comment carries one. bind casts its view to TextView, so it expects views made by
 * createView.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setSubStringColor
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import kotlin.math.roundToInt

class LiveChatSystemViewBinder : LiveCommentBinder() {

    companion object {
        private const val TEXT_PADDING_H = 12.0f
        private const val TEXT_PADDING_V = 8.0f
    }

    override fun bind(v: View, data: LiveComment) {
        // A view that is not a TextView throws ClassCastException here.
        val view = v as TextView
        // A null extra, imageTextInfo or highlightText falls through to the run branch, so the
        // plain content is shown.
        data.extra?.imageTextInfo?.highlightText?.let { highLightText ->
            if (highLightText.isEmpty()) {
                view.text = data.content
            } else {
                val string = SpannableString(data.content)
                // The literal is a Long above Int range, so toInt() is needed to get the ARGB
                // color int.
                string.setSubStringColor(
                    color = 0xFFFFEC40.toInt(),
                    bgColor = null,
                    text = data.content.orEmpty(),
                    subStr = highLightText,
                    endWithChinese = true
                )
                view.text = string
            }
        } ?: run {
            view.text = data.content
        }
    }

    override fun createView(parent: ViewGroup): View {
        val view = TextView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The top margin is TEXT_PADDING_H (12dp) and the right margin is 10dp. Left and
            // bottom are zero.
            setMargins(0, ScreenUtils.dipToPx(TEXT_PADDING_H), ScreenUtils.dipToPx(10.0f), 0)
        }
        view.setPadding(
            TEXT_PADDING_H.dpToPx().roundToInt(),
            TEXT_PADDING_V.dpToPx().roundToInt(),
            TEXT_PADDING_H.dpToPx().roundToInt(),
            TEXT_PADDING_V.dpToPx().roundToInt()
        )
        view.setTextColor(ColorResUtils.getColor(R.color.color_35FFAC))
        view.background = ColorResUtils.getDrawable(R.drawable.bg_live_system_comment)
        view.textSize = 14.toFloat()
        view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Caps width at 277dp, so longer messages wrap instead of growing the bubble.
        view.maxWidth = 277.0f.dpToPx().roundToInt()
        return view
    }

}
