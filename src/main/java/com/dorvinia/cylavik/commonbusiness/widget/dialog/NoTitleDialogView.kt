/*
 * Builds a dialog body with no title by inflating its layout into this view and exposing
 * properties that push text straight into the inflated views. Button taps are forwarded to
 * whichever listener is held at tap time, so listeners and texts can be assigned in any order
 * after construction.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import kotlinx.android.synthetic.main.layout_no_title_dialog.view.*
import kotlin.jvm.JvmOverloads

class NoTitleDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // Inflation has to come before the listener wiring, because the synthetic view references
        // below resolve against the children it adds to this view.
        View.inflate(context, R.layout.layout_no_title_dialog, this)
        dialog_positive_tv.setOnClickListener {
            positiveButtonClickListener?.onClick(it)
        }
        dialog_negative_tv.setOnClickListener {
            negativeButtonClickListener?.onClick(it)
        }
    }

    var positiveButtonClickListener: OnClickListener? = null

    var negativeButtonClickListener: OnClickListener? = null

    var positiveText: String? = null
        set(value) {
            field = value
            dialog_positive_tv.text = field
        }

    var negativeText: String? = null
        set(value) {
            field = value
            dialog_negative_tv.text = field
        }

    /**
     * 提示内容
     */
    var mainContentSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            dialog_main_content_tv.text = value
        }
}
