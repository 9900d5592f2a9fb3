/*
 * Shows five prize slots inflated from a layout and forwards every IPrizeView call to each slot.
 * The init block inflates the layout into this view and sets text size 14 on each slot. Later
 * calls reach the slots through findCachedView, which fills viewCache on first use. Slots map to
 * list indices in a fixed order, from first_prize at 0 up to fifth_prize at 4.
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

class FivePrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    /**
     * This is declared above init on purpose: initializers run in source order, and init already
     * reads this map. Keys are view ids, and only views that were found get stored.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        // This has to come before any lookup, because without attached children findViewById finds
        // no slot and the cast of null throws.
        LayoutInflater.from(context).inflate(R.layout.five_prize_layout, this)
        (findCachedView(R.id.first_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.second_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.third_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).setTextSize(14F)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).setTextSize(14F)
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        (findCachedView(R.id.first_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.second_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.third_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).isShowRandomEffect(isShow)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).isShowRandomEffect(isShow)
    }

    override fun playDoubleAnim(callback: () -> Unit) {
        (findCachedView(R.id.first_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.second_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.third_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.fourth_prize) as PrizeItemView).playDoubleAnim(callback)
        (findCachedView(R.id.fifth_prize) as PrizeItemView).playDoubleAnim(callback)
    }

    override fun setData(prizes: List<PrizeItem>) {
        // Any other size throws IllegalArgumentException before a slot changes, so a list of 4
        // leaves all five slots as they were.
        require(prizes.size == 5) { "prizes size must be 5" }
        (findCachedView(R.id.first_prize) as PrizeItemView).prize = prizes[0]
        (findCachedView(R.id.second_prize) as PrizeItemView).prize = prizes[1]
        (findCachedView(R.id.third_prize) as PrizeItemView).prize = prizes[2]
        (findCachedView(R.id.fourth_prize) as PrizeItemView).prize = prizes[3]
        (findCachedView(R.id.fifth_prize) as PrizeItemView).prize = prizes[4]
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a child view by id and caches it once found.
    fun findCachedView(@IdRes id: Int): View? {
        // The return inside the lambda exits findCachedView itself, so a missing id yields null,
        // is never cached, and is searched again on every call.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
