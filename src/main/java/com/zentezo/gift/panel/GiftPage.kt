package com.zentezo.gift.panel

import android.util.LongSparseArray

import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The model which indicates the data of item in page.
 * Won't update data, after called getGiftIndexInData.
 *
 * @see GiftPageGroup
 */
class GiftPage @JvmOverloads constructor(
    val groupType:Int,
    val gifts : List<ILiveGift> = ArrayList())
    {
    /**
     * Built once from gifts; if a giftId repeats, the later index replaces the earlier one.
     */
    private val giftIndexById : LongSparseArray<Int> =
        LongSparseArray<Int>(gifts.size).apply {
            for (idx in gifts.indices) {
                val gift = gifts[idx]
                this.put(gift.giftId, idx)
            }
        }

    fun containsGift(giftID: Long): Boolean {
        val index = getGiftIndexInData(giftID)
        return index >= 0
    }

    /**
     * Cached logic to find particular index, -1 if the gift is not in this page.
     */
    fun getGiftIndexInData(giftID: Long) = this.giftIndexById.get(giftID, -1)

    companion object {
        private const val PAGE_SIZE = 8

        /**
         * divide a set of gift into pages.
         * Input:
         * [ gift1, gift2, ... giftN ]
         * Output:
         * [
         * page(gift1,gift2,..gift8)
         * page(gift9, gift10, ... gift16)
         * ...
         * ...
         * page(giftK, ..., giftN)
         * ];
         */
        @JvmStatic
        fun divide(groupType:Int,raw : List<ILiveGift>): List<GiftPage> {
            val result = mutableListOf<GiftPage>()
            // Example: 17 gifts give ceil(17 / 8f) = 3 pages of 8, 8 and 1; an empty list gives no
            // pages.
            val pageCount = ceil(raw.size / PAGE_SIZE.toFloat()).roundToInt()
            for (page in 0 until pageCount) {
                val startIndex = page * PAGE_SIZE
                val endIndex = min(startIndex + PAGE_SIZE, raw.size)
                // subList is a view backed by raw, so raw must not change after dividing.
                result.add(GiftPage(groupType, raw.subList(startIndex, endIndex)))
            }
            return result.toList()
        }
    }
}
