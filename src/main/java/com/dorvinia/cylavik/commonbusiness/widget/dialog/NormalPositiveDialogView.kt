/*
 * Builds a dialog body with a title, two content areas and a single button, inflating its layout
 * into this view. Each property setter writes its value straight to the matching view. The only
 * button forwards taps to positiveButtonClickListener as it stands at tap time, so assignments can
 * happen in any order.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import kotlinx.android.synthetic.main.layout_normal_positive_dialog.view.*
import kotlin.jvm.JvmOverloads

class NormalPositiveDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_normal_positive_dialog, this)
        // The one button, dialog_full_negative_tv, reports to the positive listener, and
        // positiveText below sets its label.
        dialog_full_negative_tv.setOnClickListener {
            positiveButtonClickListener?.onClick(it)
        }
    }

    var positiveButtonClickListener: OnClickListener? = null


    var titleSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            dialog_title_tv.text = field
        }

    /**
     * 提示的内容
     */
    var contentSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            dialog_content_tv.text = field
        }

    var positiveText: SpannableStringBuilder? = null
        set(value) {
            field = value
            dialog_full_negative_tv.text = field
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
