/*
 * Wraps a WallGift as a list Item, and each reassignment of data runs between tracer enter and
 * exit calls that share one id.
 */
package com.dorvinia.cylavik.user.gift.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.user.common.bean.WallGift
import me.drakeet.multitype.Item

class LiveWallGift(data: WallGift) : Item {

    var data: WallGift = data
        set(value) {
            BlockTracer2.enter(22235)
            field = value
            BlockTracer2.exit(22235)
        }

}
