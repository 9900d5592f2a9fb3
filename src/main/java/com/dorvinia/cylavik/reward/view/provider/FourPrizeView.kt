/*
 * Shows four prize slots from four_prize_layout and passes each IPrizeView call on to all of them.
 * init inflates the layout and sets a 14 text size per slot. Every slot is reached through
 * findCachedView, which caches found children by id in viewCache.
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

class FourPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.four_prize_layout, this)
        (findCachedView(R.id.first_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.second_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.third_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).setTextSize(14F)
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        (findCachedView(R.id.first_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.second_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.third_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).isShowRandomEffect(isShow)
    }

    /**
     * Each slot receives the same callback, and how many times it runs is up to PrizeItemView.
     */
    override fun playDoubleAnim(callback: () -> Unit) {
        (findCachedView(R.id.first_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.second_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.third_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).playDoubleAnim(callback)
    }

    override fun setData(prizes: List<PrizeItem>) {
        // This fails fast with IllegalArgumentException on any other size; prizes[0] goes to
        // first_prize, through prizes[3] to fourth_prize.
        require(prizes.size == 4) { "prizes size must be 4" }
        (findCachedView(R.id.first_prize) as PrizeItemView).prize = prizes[0]
        (findCachedView(R.id.second_prize) as PrizeItemView).prize = prizes[1]
        (findCachedView(R.id.third_prize) as PrizeItemView).prize = prizes[2]
        (findCachedView(R.id.fourth_prize) as PrizeItemView).prize = prizes[3]
    }

    /**
     * Afterwards each id is looked up again with findViewById on its next use, instead of being
     * served from the map.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a child view by id and caches it once found.
    fun findCachedView(@IdRes id: Int): View? {
        // When findViewById gives null, the non-local return skips getOrPut's insert, so only real
        // views are cached and the cast in the callers then throws.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
