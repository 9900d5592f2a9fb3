/*
 * Shows three prize slots from three_prize_layout and relays each IPrizeView call to all three.
 * init inflates the layout and sets a 14 text size per slot. The slots are then reached through
 * findCachedView, which stores each found child in viewCache by id.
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

class ThreePrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    /**
     * This is initialized before init runs only because it is declared above it, and init reads
     * it.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.three_prize_layout, this)
        (findCachedView(R.id.first_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.second_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.third_prize) as PrizeItemView).setTextSize(14F)
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        (findCachedView(R.id.first_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.second_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.third_prize) as PrizeItemView).isShowRandomEffect(isShow)
    }

    /**
     * All three slots get the same callback.
     */
    override fun playDoubleAnim(callback: () -> Unit) {
        (findCachedView(R.id.first_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.second_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.third_prize) as PrizeItemView).playDoubleAnim(callback)
    }

    override fun setData(prizes: List<PrizeItem>) {
        // Throws IllegalArgumentException unless exactly three prizes arrive; prizes[0] to
        // prizes[2] fill the first to third slots.
        require(prizes.size == 3) { "prizes size must be 3" }
        (findCachedView(R.id.first_prize) as PrizeItemView).prize = prizes[0]
        (findCachedView(R.id.second_prize) as PrizeItemView).prize = prizes[1]
        (findCachedView(R.id.third_prize) as PrizeItemView).prize = prizes[2]
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a child view by id and caches it once found.
    fun findCachedView(@IdRes id: Int): View? {
        // Missing ids are not cached: the return null inside getOrPut leaves the method before
        // anything is stored, so the next call searches again.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
