/*
 * Converts ZalneRaBusiness.wallGift messages into mutable WallGift beans, either one at a time or
 * a whole list. The @JvmField fields are exposed to Java as plain fields.
 */
package com.dorvinia.cylavik.user.common.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.zalnera.ZalneRaBusiness
import kotlin.jvm.JvmField

class WallGift {
    @JvmField
    var giftCount: Int = 0
    @JvmField
    var imageUrl: String? = null
    @JvmField
    var isMoreEntrance: Boolean = false
    var name: String? = null
    @JvmField
    var productId: Long = 0

    companion object {
        /**
         * Copies only the fields whose has-check passes. An absent field keeps its default: 0 for
         * count and product id, null for image and name.
         */
        fun from(gift: ZalneRaBusiness.wallGift): WallGift {
            BlockTracer2.begin(18475)
            val wallGift = WallGift()
            if (gift.hasGiftCount()) {
                wallGift.giftCount = gift.giftCount
            }
            if (gift.hasImageUrl()) {
                wallGift.imageUrl = gift.imageUrl
            }
            if (gift.hasName()) {
                wallGift.name = gift.name
            }
            if (gift.hasProductId()) {
                wallGift.productId = gift.productId
            }
            BlockTracer2.end(18475)
            return wallGift
        }

        /**
         * Null or empty input returns a new empty list, never null. Otherwise it returns one bean
         * per message, in input order.
         */
        fun from(datas: MutableList<ZalneRaBusiness.wallGift>?): MutableList<WallGift?> {
            BlockTracer2.begin(18476)
            val gifts = ArrayList<WallGift?>()
            if (datas == null || datas.isEmpty()) {
                // The early return ends the trace with the same id, so every begin still has a
                // matching end.
                BlockTracer2.end(18476)
                return gifts
            }
            for (data in datas) {
                gifts.add(WallGift.Companion.from(data))
            }
            BlockTracer2.end(18476)
            return gifts
        }
    }
}
