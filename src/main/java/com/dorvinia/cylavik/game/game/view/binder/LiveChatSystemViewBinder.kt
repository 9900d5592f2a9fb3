/*
 * Builds and fills the TextView that shows system messages in the live chat. createView creates a
 * padded, width-capped TextView with the system-comment background and text colour. bindData then
 * sets its text from a LiveComment, marking the comment's highlight text in bold through
 * applyHighlightText when the comment's extra carries one. bindData expects a view that createView
 * produced.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.applyHighlightText
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

import kotlin.math.roundToInt

class LiveChatSystemViewBinder : CommentBinder() {

    override fun createView(parent: ViewGroup): View {
        return TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // Margins are 12dp at the top and 10dp at the end, with none on the other sides.
                it.setMargins(
                    0, ScreenUtils.dp2px(12f),
                    ScreenUtils.dp2px(10f), 0
                )
            }
            setPadding(
                HORIZONTAL_PADDING.dpToPx().roundToInt(),
                VERTICAL_PADDING.dpToPx().roundToInt(),
                HORIZONTAL_PADDING.dpToPx().roundToInt(),
                VERTICAL_PADDING.dpToPx().roundToInt()
            )
            setTextColor(ColorResUtils.getColor(R.color.color_35FFAC))
            background = ColorResUtils.getDrawable(R.drawable.bg_live_system_comment)
            textSize = 14f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Caps the width at 277dp, so long system messages wrap onto more lines instead of
            // growing wider.
            maxWidth = 277f.dpToPx().roundToInt()
        }
    }

    override fun bindData(v: View, data: LiveComment) {
        // The cast throws if bindData is given a view that createView did not create.
        val snackbarView = v as TextView
        // takeIf turns an empty highlight into null, so a missing or an empty highlight both fall
        // through to plain content.
        data.extra?.imageTextInfo?.highlightText?.takeIf { it.isNotEmpty() }.let {
            if (it.isNullOrEmpty()) {
                snackbarView.text = data.content
                return
            }
            val spannable = SpannableString(data.content)
            // The whole content is searched for the highlight text and marked bold; a null content
            // is searched as an empty string.
            spannable.applyHighlightText(
                -5056,
                null,
                data.content ?: "",
                it,
                bold = true
            )
            snackbarView.text = spannable
        }
    }

    companion object {

        /**
         * Both padding values are in dp and converted to pixels in createView.
         */
        private const val HORIZONTAL_PADDING = 12f
        private const val VERTICAL_PADDING = 8f

    }

}
