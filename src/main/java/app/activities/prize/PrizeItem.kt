/*
 * Flat holder for one prize's display and exchange fields, built by the mapping functions beside
 * it.
 */
package app.activities.prize

import me.drakeet.multitype.Item

/**
 * Every field is nullable, and only extraBonus is mutable, defaulting to false.
 */
class PrizeItem(
    val type: Int?,
    val name: String?,
    val icon: String?,
    val amount: Int?,
    val propId: String?,
    val duration: Int?,
    val countdown: Long?,
    val grade: Int?,
    val tranToFragment: Boolean?,
    val exchangeVaild: Boolean?,
    val awardId: String?,
    val tranPrize: PrizeItem?,
    val stockId: String?,
    val animateType: Int?,
    val animateUrl: String?,
    val svgaUrl: String?,
    var extraBonus: Boolean? = false,
) : Item
