/*
 * Contract for prize-list views: bind data, toggle random effect, play double animation.
 */
package com.dorvinia.cylavik.reward.view.widget

import app.activities.prize.PrizeItem

interface IPrizeView {

    fun setData(prizes: List<PrizeItem>)

    fun isShowRandomEffect(isShow: Boolean)

    fun playDoubleAnim(callback: () -> Unit)
}
