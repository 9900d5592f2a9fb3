/*
 * Shows six prize slots from six_prize_layout and fans each IPrizeView call out to all six.
 * Construction inflates the layout into this view, then sets text size 14 on each slot. Every
 * later call finds slots through findCachedView, whose viewCache holds each child after its first
 * lookup. Index i of the prize list lands in slot i+1, with sixth_prize taking index 5.
 */
package com.dorvinia.cylavik.reward.view.provider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.widget.IPrizeView
import com.dorvinia.cylavik.reward.view.widget.PrizeItemView
import com.dorvinia.cylavik.rewards.R

class SixPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    /**
     * This must stay above init: property initializers and init blocks run in source order, and
     * init reads this map.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        // Children exist only after this inflate, so every findCachedView call in init depends on
        // it running first.
        LayoutInflater.from(context).inflate(R.layout.six_prize_layout, this)
        (findCachedView(R.id.first_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.second_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.third_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.sixth_prize) as PrizeItemView).setTextSize(14F)
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        (findCachedView(R.id.first_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.second_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.third_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.sixth_prize) as PrizeItemView).isShowRandomEffect(isShow)
    }

    /**
     * One callback is shared by all six slots, and PrizeItemView decides when each one calls it.
     */
    override fun playDoubleAnim(callback: () -> Unit) {
        (findCachedView(R.id.first_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.second_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.third_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.sixth_prize) as PrizeItemView).playDoubleAnim(callback)
    }

    override fun setData(prizes: List<PrizeItem>) {
        // Six is exact: five or seven prizes throw IllegalArgumentException and no slot is
        // updated.
        require(prizes.size == 6) { "prizes size must be 6" }
        (findCachedView(R.id.first_prize) as PrizeItemView).prize = prizes[0]
        (findCachedView(R.id.second_prize) as PrizeItemView).prize = prizes[1]
        (findCachedView(R.id.third_prize) as PrizeItemView).prize = prizes[2]
        (findCachedView(R.id.fourth_prize) as PrizeItemView).prize = prizes[3]
        (findCachedView(R.id.fifth_prize) as PrizeItemView).prize = prizes[4]
        (findCachedView(R.id.sixth_prize) as PrizeItemView).prize = prizes[5]
    }

    /**
     * Empties the map so that the next lookups go back to findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a child view by id and caches it once found.
    fun findCachedView(@IdRes id: Int): View? {
        // A null lookup returns from this method rather than from the lambda, so nothing is stored
        // for that id and the caller's cast to PrizeItemView throws.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
