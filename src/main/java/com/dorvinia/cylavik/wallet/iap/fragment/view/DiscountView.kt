/*
 * Shows discount text in a badge held at 45dp square. Setting discountNum to a string writes it to
 * the text view. Setting it to null leaves the old text.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.wallet.R
import kotlin.math.roundToInt

class DiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var discountNum: String? = null
    set(value) {
        field = value
        value?.run(::showDiscountNum)
    }

    init {
        inflate(context, R.layout.wallet_discount_view, this)
        // These params can be replaced by any the parent assigns when the view is added or
        // inflated from XML.
        val size = 45f.dpToPx.roundToInt()
        layoutParams = ViewGroup.LayoutParams(size, size)
    }

    private fun showDiscountNum(discount: String) {
        findViewById<StrokeStyleTextView>(R.id.tv_discount_num).text = discount
    }
}
