/*
 * Shows a bonus label. Setting extraBonusNum writes the text into the inflated layout's text view.
 * A null value is stored but leaves the shown text unchanged.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.wallet.R

class ExtraBonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var extraBonusNum: String? = null
    set(value) {
        field = value
        value?.run(::showBonusNum)
    }

    init {
        inflate(context, R.layout.wallet_extra_bonus, this)
    }

    private fun showBonusNum(text: String) {
        findViewById<StrokeStyleTextView>(R.id.tv_bonus_num).text = text
    }
}
