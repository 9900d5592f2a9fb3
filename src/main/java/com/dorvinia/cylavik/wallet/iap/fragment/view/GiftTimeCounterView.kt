/*
 * Shows countdown text. Each timeText assignment writes straight to the inflated count_down view.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.wallet.R

class GiftTimeCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The empty initial value goes only into the backing field, so the view keeps its layout text
     * until the first assignment.
     */
    var timeText: String = ""
    set(value) {
        field = value
        findViewById<TextView>(R.id.count_down).text = value
    }

    init {
        inflate(context, R.layout.wallet_time_counter, this)
    }
}
