/*
 * Adapter row holding one group of PrizeItem entries for the multitype list.
 */
package app.activities.prize

import me.drakeet.multitype.Item

class PrizeListItem(
    val prizeItems: List<PrizeItem>,
    showRandomEffect: Boolean
) : Item
