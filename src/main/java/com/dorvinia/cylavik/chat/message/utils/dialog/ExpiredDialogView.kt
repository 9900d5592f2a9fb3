/*
 * A FrameLayout that inflates chat_expireddialog_view into itself when constructed; JvmOverloads
 * gives Java callers the one-, two- and three-argument constructors.
 */
package com.dorvinia.cylavik.chat.message.utils.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorvinia.cylavik.chat.R

class ExpiredDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.chat_expireddialog_view, this)

    }

}
