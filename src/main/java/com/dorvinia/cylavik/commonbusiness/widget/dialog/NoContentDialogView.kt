/*
 * Shows a title and two buttons; each property writes straight into its inflated TextView when it
 * is assigned. Clicks are forwarded to optional listeners.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import kotlinx.android.synthetic.main.layout_no_content_dialog.view.*

class NoContentDialogView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    inflate(context, R.layout.layout_no_content_dialog, this)
    // The listener is read at click time, so it can be assigned after construction; while it is
    // null, a click does nothing.
    dialog_positive_tv.setOnClickListener {
      positiveButtonClickListener?.onClick(it)
    }

    dialog_negative_tv.setOnClickListener {
      negativeButtonClickListener?.onClick(it)
    }
  }

  // Assigning null clears the shown title, because the setter passes the value straight to the
  // TextView.
  var titleSpannable: SpannableStringBuilder? = null
    set(value) {
      field = value
      dialog_title_tv.text = field
    }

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

  var positiveButtonClickListener: OnClickListener? = null
  var negativeButtonClickListener: OnClickListener? = null

}
