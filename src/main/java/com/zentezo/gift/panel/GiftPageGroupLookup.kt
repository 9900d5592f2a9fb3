/*
 * Finds a gift by id across the pages in iteration order, returning the zero-based index of the
 * first page holding it together with the gift, or null when no page matches.
 */
package com.zentezo.gift.panel

import com.zentezo.gift.view.impl.GroupedPageProvider

class GiftPageGroupLookup : GroupedPageProvider<GiftPageGroup, GiftPage>() {
    fun findGift(giftId: Long): Pair<Int, ILiveGift>? {
        var fixedColumnIndex = 0
        for (page in pageIterator()) {
            val idx = page.getGiftIndexInData(giftId)
            if (idx >= 0) {
                return Pair(fixedColumnIndex, page.gifts[idx])
            }
            fixedColumnIndex++
        }
        return null
    }
}
