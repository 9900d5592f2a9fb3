/*
 * Search form for a user keyword: an edit text, a confirm button drawn as stroked text over a
 * background image, and a callback. A text watcher swaps the button's background, text colour and
 * stroke and toggles its clickability as the text turns empty or non-empty. A confirm click hides
 * the keyboard and passes the text to callbackAction.
 */
package com.dorvinia.cylavik.search.search.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.utils.SoftKeyboardUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.view.struct.AppStyleColor
import textwatcher.SimpleTextWatcher

class SearchView @JvmOverloads constructor(context: Context,
                                           attrs: AttributeSet? = null,
                                           defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the owner after construction; while it is null, confirm only hides the keyboard.
     */
    var callbackAction: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_search_dialog, this)
        findViewById<EditText>(R.id.search_user_et).addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                // Only empty text disables the button; whitespace-only text counts as non-empty
                // and enables it.
                val isEmpty = s.toString().isEmpty()
                if (isEmpty) {
                    findViewById<ImageView>(R.id.confirm_btn_bg)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_unclickable_button))
                    findViewById<FBStrokeStyleTextView>(R.id.confirm_btn).let {
                        it.setTextColor(getColorRes(R.color.color_7C4907))
                        it.strokeColor = AppStyleColor(0xfffff266.toInt())
                        it.isClickable = false
                    }
                }else {
                    findViewById<FBStrokeStyleTextView>(R.id.confirm_btn).let {
                        // Clickable is set again because the empty branch cleared it.
                        it.isClickable = true
                        it.setTextColor(getColorRes(R.color.black_50))
                        it.strokeColor = AppStyleColor(0x80ffffff.toInt())
                    }
                    findViewById<ImageView>(R.id.confirm_btn_bg)
                        .setImageDrawable(getDrawableRes(R.drawable.bg_negative_button))
                }
            }
        })
        findViewById<FBStrokeStyleTextView>(R.id.confirm_btn).setOnClickListener {
            SoftKeyboardUtils.hideEditTextKeyboard(findViewById<EditText>(R.id.search_user_et), true)
            // The text is passed untrimmed, so leading or trailing spaces reach the callback.
            callbackAction?.invoke(findViewById<EditText>(R.id.search_user_et).text.toString())
        }
    }
}
