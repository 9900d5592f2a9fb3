/*
 * Turns an input widget into a full-size comment panel. Showing the panel opens the keyboard, and
 * hiding it closes the keyboard first, removing the view after a short delay. A click on the
 * panel, or the panel growing taller, presses the input's send button, which reports through the
 * callback stored on the input.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.view_live_comment_send.view.*

class LiveSendCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_live_comment_send, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Clicks passed through ReplaceMethodProcessor press the input's send button.
        ReplaceMethodProcessor.onClick(this) { v_input.clickSendButton() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An old height of zero means the first layout, so only a later growth, for example from
        // 900 to 1600 px, counts.
        if (oldh != 0 && oldh < h) {
            //软键盘收起
            v_input.clickSendButton()
        }
    }

    // Kept on the input widget, so this view and the send button share one callback.
    var sendCommentCall: ((String) -> Unit)?
        get() = v_input.sendButtonClickedCall
        set(value) {
            v_input.sendButtonClickedCall = value
        }

    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            showKeyboard(v_input.getEditText())
            super.setVisibility(visibility)
        } else {
            hideKeyboard(v_input.getEditText())
            // 延时隐藏,等待键盘收起
            postDelayed({ super.setVisibility(visibility) }, 150L)
        }
    }

    var onDismissCall: (() -> Unit)? = null

    val text: String
        get() {
            return v_input.getEditText().text.toString()
        }

}
