/*
 * Holds the display fields of a piece prop goods item as mutable strings that all default to an
 * empty string. It implements Serializable and the multitype Item interface, so it can be
 * serialized and bound as a list item. Every setter wraps its assignment in a BlockTracer2
 * enter/exit pair with its own id.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import java.io.Serializable

import me.drakeet.multitype.Item

/**
 * This is not a data class, so equals and hashCode keep their identity-based behaviour.
 */
class PieceSocialPieceBaseInfoData (
        propId: String = "",
        propGoodsId: String = "",
        quality: String = "",
        propGoodsPhoto: String = "",
        propGoodsEnName: String = "",
        propGoodsArName: String = "",
        propGoodsType: String = "",
        number: String = ""
):Serializable,Item {

    /**
     * Property initializers write the backing field directly, so the tracer calls in these setters
     * run only on later assignments, not during construction.
     */
    var propId: String = propId
        set(value) {
            BlockTracer2.enter(6692)
            field = value
            BlockTracer2.exit(6692)
        }

    var propGoodsId: String = propGoodsId
        set(value) {
            BlockTracer2.enter(6693)
            field = value
            BlockTracer2.exit(6693)
        }

    var quality: String = quality
        set(value) {
            BlockTracer2.enter(6695)
            field = value
            BlockTracer2.exit(6695)
        }

    var propGoodsPhoto: String = propGoodsPhoto
        set(value) {
            BlockTracer2.enter(6697)
            field = value
            BlockTracer2.exit(6697)
        }
    var propGoodsEnName: String = propGoodsEnName
        set(value) {
            BlockTracer2.enter(6698)
            field = value
            BlockTracer2.exit(6698)
        }

    var propGoodsArName: String = propGoodsArName
        set(value) {
            BlockTracer2.enter(6701)
            field = value
            BlockTracer2.exit(6701)
        }
    var propGoodsType: String = propGoodsType
        set(value) {
            BlockTracer2.enter(6702)
            field = value
            BlockTracer2.exit(6702)
        }
    var number: String = number
        set(value) {
            BlockTracer2.enter(6703)
            field = value
            BlockTracer2.exit(6703)
        }
}
