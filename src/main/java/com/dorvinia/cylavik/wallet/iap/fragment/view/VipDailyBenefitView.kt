/*
 * A square 48 dp tile that inflates its own layout and, whenever a daily benefit is assigned,
 * loads that benefit's award icon and shows its count in compact form.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.DailyBenefit
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.loadImageUrl
import com.dorvinia.cylavik.wallet.R
import kotlinx.android.synthetic.main.wallet_view_vip_daily_benefits.*
import kotlin.math.roundToInt

class VipDailyBenefitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: DailyBenefit? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the previously bound icon and text on screen;
            // only non-null values rebind the views.
            value?.also (::bindData)
        }

    init {
        inflate(context, R.layout.wallet_view_vip_daily_benefits, this)
        val size = 48f.dpToPx().roundToInt()
        // Width and height are both 48 dp rounded to whole pixels, so the tile starts out square.
        setLayoutParams(ViewGroup.LayoutParams(size, size))
    }

    private fun bindData(data: DailyBenefit) {
        iv_cover.loadImageUrl(data.awardIcon)
        // A null count shows the literal "0".
        tv_num.text = data.count?.formatIntCompact("0") ?: "0"
    }

}
