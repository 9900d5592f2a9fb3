/*
 * Shows exactly two prizes side by side. At construction the view inflates its layout into itself
 * and sets both prize cells to text size 14. Data, random-effect and doubling calls are each
 * forwarded to both cells, and every call looks the cells up again by id.
 */
package com.dorvinia.cylavik.reward.view.provider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.widget.IPrizeView
import com.dorvinia.cylavik.reward.view.widget.PrizeItemView
import com.dorvinia.cylavik.rewards.R

class TwoPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    init {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // findViewById calls below can find the cells.
        LayoutInflater.from(context).inflate(R.layout.two_prize_layout, this)
        findViewById<PrizeItemView>(R.id.first_prize).setTextSize(14f)
        findViewById<PrizeItemView>(R.id.second_prize).setTextSize(14f)
    }

    override fun setData(prizes: List<PrizeItem>) {
        // Any other count, including an empty list, throws before either cell is changed.
        if (prizes.size!=2){
            throw IllegalArgumentException("prizes size must be 2")
        }
        val firstPrize = findViewById<PrizeItemView>(R.id.first_prize)
        val secondPrize = findViewById<PrizeItemView>(R.id.second_prize)
        firstPrize.prize = prizes[0]
        secondPrize.prize = prizes[1]
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        findViewById<PrizeItemView>(R.id.first_prize).isShowRandomEffect(isShow)
        findViewById<PrizeItemView>(R.id.second_prize).isShowRandomEffect(isShow)
    }

    override fun playDoubleAnim(callback: () -> Unit) {
        findViewById<PrizeItemView>(R.id.first_prize).playDoubleAnim(callback)
        // The same callback is handed to each cell separately, not joined into one completion.
        findViewById<PrizeItemView>(R.id.second_prize).playDoubleAnim(callback)
    }
}
