/*
 * A composite comment box: it inflates its own layout, styles the input, the send button and the
 * character counter, and passes input events to cocosInputCallback. The counter reads
 * "length/200", and a length filter caps the input at 200 characters. Tapping send passes the
 * current text to onKeyboardConfirm and then clears the field. Typing and keyboard-hide events
 * arrive through the edit text's CocosEditCallback. Text changes reach that callback only after
 * the edit text's show() has registered its watcher.
 */
package com.cocos.lib

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.seal.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class CocosCommentInputView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    // The field is always stored, but the views are updated only for non-empty values. Setting
    // null or "" after "abc" leaves "abc" and "3/200" on screen.
    var text: String? = null
        set(value) {
            BlockTracer2.enter(62529)
            field = value
            if (!value.isNullOrEmpty()) {
                findViewById<CocosEditText>(R.id.v_edit_input).setText(text)
                findViewById<TextView>(R.id.tv_input_count).text = "${text?.length ?: 0}/$WORDS_TOTAL"
            }
            BlockTracer2.exit(62529)
        }

    // Every forward uses a safe call, so events are dropped while this is null.
    var cocosInputCallback: CocosInputCallback? = null

    companion object {
        /**
         * This is used both as the LengthFilter maximum and as the counter denominator, so the two
         * always agree.
         */
        private const val WORDS_TOTAL = 200
    }

    init {
        // Passing this as the root attaches the inflated layout to this view. dip2px scales by the
        // system display density, so 10f becomes 20 px at density 2.
        LinearLayout.inflate(context, R.layout.cocos_view_comment_input, this).apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_032628
                )
            )
            setPadding(
                dip2px(10f), dip2px(12f),
                dip2px(10f), dip2px(12f)
            )
        }

        findViewById<TextView>(R.id.tv_send).apply {
            text = context.getApplicationContext().getString(R.string.cocos_send_msg_send)
        }

        findViewById<CocosEditText>(R.id.v_edit_input).apply {
            hint = context.getApplicationContext().getString(R.string.cocos_chat_text_tips)
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(WORDS_TOTAL))
            setHintTextColor(ContextCompat.getColor(context, R.color.black_30))
            setTextSize(14f)
            setTextColor(ContextCompat.getColor(context, R.color.black_70))
        }

        ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.layout_send).apply {
            setBackgroundResource(R.drawable.negative_button)
        }) { view ->
            BlockTracer2.enter(62534)
            // The text is read before the field is cleared. Reversing the two steps would send an
            // empty string.
            cocosInputCallback?.onKeyboardConfirm(
                findViewById<CocosEditText>(R.id.v_edit_input).text.toString()
            )
            // While the edit text's watcher is registered, clearing fires onInput(""), which
            // resets the counter to "0/200".
            findViewById<CocosEditText>(R.id.v_edit_input).setText("")
            BlockTracer2.exit(62534)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // This replaces any callback already on the edit text. The view updates the counter first
        // and then forwards the text.
        findViewById<CocosEditText>(R.id.v_edit_input).callback = object : CocosEditCallback {
            override fun onHide() {
                BlockTracer2.enter(62478)
                Log.d("CocosCommentInputView", "onHide")
                cocosInputCallback?.onKeyboardHide()
                BlockTracer2.exit(62478)
            }

            override fun onInput(text: String) {
                BlockTracer2.enter(62479)
                findViewById<TextView>(R.id.tv_input_count).setText("${text.length}/${WORDS_TOTAL}")
                cocosInputCallback?.onKeyboardInput(text)
                BlockTracer2.exit(62479)
            }

        }

        // On the send action, this replaces the text with its trimmed form plus a newline and
        // consumes the action. Other actions return false. Calling show() on the edit text
        // installs its own editor action listener, which takes the place of this one.
        findViewById<CocosEditText>(R.id.v_edit_input).setOnEditorActionListener { v, actionId, event ->
            BlockTracer2.enter(62535)
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                findViewById<CocosEditText>(R.id.v_edit_input).
                    setText(findViewById<CocosEditText>(R.id.v_edit_input).text.toString().trim() + "\n")
                BlockTracer2.exit(62535)
                return@setOnEditorActionListener true
            }
            BlockTracer2.exit(62535)
            return@setOnEditorActionListener false
        }
    }

    // "  hi " becomes "hi\n", and the cursor moves to the end, at index 3. Without setSelection,
    // the cursor would sit at the start after setText.
    fun addEnter() {
        BlockTracer2.enter(62531)
        findViewById<CocosEditText>(R.id.v_edit_input).setText(findViewById<CocosEditText>(R.id.v_edit_input).text.toString().trim() + "\n")
        findViewById<CocosEditText>(R.id.v_edit_input).setSelection(findViewById<CocosEditText>(R.id.v_edit_input).text.length)
        BlockTracer2.exit(62531)
    }

    fun getEditText(): CocosEditText {
        BlockTracer2.enter(62530)
        val editText = findViewById<CocosEditText>(R.id.v_edit_input)
        BlockTracer2.exit(62530)
        return editText
    }
}
