/*
 * Comment input bar that inflates its layout and limits a PongInputView to 200 characters by
 * length. It also shows a remaining-count label that is updated through the listener callback.
 * Tapping the send layout, or calling clickSend, passes the current text to sendButtonClickedCall
 * and then empties the field.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.PongInputView
import kotlin.math.roundToInt

class LiveCommentInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PongInputView.LeftWorkListener {

    companion object {
        private const val MAX_INPUT_LENGTH = 200
    }

    /**
     * 发送事件，返回输入框文案
     */
    var sendButtonClickedCall: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.live_room_view_comment_input, this)
        setPadding(
            10f.dpToPx.roundToInt(),
            12f.dpToPx.roundToInt(),
            10f.dpToPx.roundToInt(),
            12f.dpToPx.roundToInt()
        )
        with(findViewById<PongInputView>(R.id.v_edit_input)) {
            strategy = PongInputView.Strategy.Length
            maxLength = MAX_INPUT_LENGTH
            hint = getLocalizedString(R.string.live_private_chat_text_tips)
            setHintTextColor(ContextCompat.getColor(context, R.color.black_30))
            setTextSize(14f)
            setTextColor(ContextCompat.getColor(context, R.color.black_70))
            // Registers this view so onLeftWordChanged refreshes the counter label.
            leftWordListener = this@LiveCommentInputView
        }
        findViewById<LinearLayout>(R.id.layout_send).background =
            AppStyleBackground.Factory.liveBlueStyle(shadowHeight = 2f)
        ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.layout_send)) {
            // The callback runs before the field is cleared, so it receives the typed text; with
            // no callback set, the text is still cleared.
            sendButtonClickedCall?.invoke(findViewById<PongInputView>(R.id.v_edit_input).text.toString())
            findViewById<PongInputView>(R.id.v_edit_input).setText("")
        }
    }

    fun getEditText(): EditText {
        return findViewById<PongInputView>(R.id.v_edit_input)
    }

    /**
     * 点击发送按钮
     */
    fun clickSend() {
        // Goes through the same click handler as a tap, so the callback and the clearing both
        // happen.
        findViewById<LinearLayout>(R.id.layout_send).performClick()
    }

    override fun onLeftWordChanged(count: Int) {
        // Shows maxLength minus count over maxLength; for example, a count of 50 displays
        // "150/200".
        findViewById<FBTextView>(R.id.tv_input_count).text =
            "${findViewById<PongInputView>(R.id.v_edit_input).maxLength - count}/${findViewById<PongInputView>(R.id.v_edit_input).maxLength}"
    }

}
