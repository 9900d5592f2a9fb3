/*
 * Single-line comment bar that inflates its layout and sets up an input field limited to 200
 * characters by length. A counter label is refreshed through the field's left-word callback.
 * Tapping the send area, or calling clickSendButton, passes the current text to
 * sendButtonClickedCall and then empties the field.
 */
package com.dorvinia.cylavik.liveroom.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.PongInputView
import kotlin.math.roundToInt

class LiveCommentInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(
    context,
    attrs,
    defStyleAttr
  ), PongInputView.LeftWorkListener {

  /**
   * Receives the raw field text on every send, including an empty string, because the click
   * handler does not check the text first.
   */
  var sendButtonClickedCall: ((String) -> Unit)? = null

  init {
    inflate(context, R.layout.live_room_view_comment_input, this)
    setPadding(10f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt(), 10f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt())

    val editText = findViewById<PongInputView>(R.id.v_edit_input)
    editText.strategy = PongInputView.Strategy.Length
    editText.maxLength = maxInputLength
    editText.hint = getLocalizedString(R.string.live_private_chat_text_tips)
    editText.setHintTextColor(ContextCompat.getColor(context, R.color.black_30))
    editText.textSize = 14f
    editText.setTextColor(ContextCompat.getColor(context, R.color.black_70))
    // Registering this view as the listener drives onLeftWordChanged, which keeps the counter
    // label in step with typing.
    editText.leftWordListener = this

    findViewById<LinearLayout>(R.id.layout_send).background = AppStyleBackground.Factory.primaryStyle(radii = 2f)
    ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.layout_send)) {
      // The text is read here, before the next line clears the field; swapping the two lines would
      // always send an empty string.
      sendButtonClickedCall?.invoke(findViewById<PongInputView>(R.id.v_edit_input).text.toString())
      findViewById<PongInputView>(R.id.v_edit_input).setText("")
    }
  }

  override fun onLeftWordChanged(count: Int) {
    // The label shows remaining over maximum: with maxLength 200 and a count of 150, it reads
    // 50/200.
    findViewById<FBTextView>(R.id.tv_input_count).text = "${findViewById<PongInputView>(R.id.v_edit_input).maxLength - count}/${findViewById<PongInputView>(R.id.v_edit_input).maxLength}"
  }

  fun clickSendButton(){
    findViewById<LinearLayout>(R.id.layout_send).performClick()
  }

  fun getEditText(): EditText {
    return findViewById<PongInputView>(R.id.v_edit_input)
  }

  companion object {
    private const val maxInputLength = 200
  }
}
