/*
 * Serializable multitype list item that holds one prize-draw result as nine string properties,
 * each defaulting to an empty string. Each property's setter wraps the assignment in
 * BlockTracer2.methodEnter and methodExit with its own id, 6488 through 6496. Values passed to the
 * constructor initialize the fields directly, so they are not traced; only later assignments go
 * through the setters.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import java.io.Serializable

import me.drakeet.multitype.Item

/**
 * 抽中道具数据
 */
class PieceSocialDrawResultData(
        drawRecordId: String = "",
        propId:String ="",
        propType:String = "",
        quality:String = "",
        awardNum:String = "",
        propEnName:String="",
        propArName:String="",
        propPhoto:String="",
        validTime:String=""):Item, Serializable {

    //抽奖记录id
    var drawRecordId = drawRecordId
        set(value) {
            // Initial values from the constructor skip this setter; only reassignment after
            // construction is traced.
            BlockTracer2.methodEnter(6488)
            field = value
            BlockTracer2.methodExit(6488)
        }
    //道具id
    var propId = propId
        set(value) {
            BlockTracer2.methodEnter(6489)
            field = value
            BlockTracer2.methodExit(6489)
        }
    //道具类型
    var propType = propType
        set(value) {
            BlockTracer2.methodEnter(6490)
            field = value
            BlockTracer2.methodExit(6490)
        }	//品质
    var quality = quality
        set(value) {
            BlockTracer2.methodEnter(6491)
            field = value
            BlockTracer2.methodExit(6491)
        }
    //奖品数量
    var awardNum = awardNum
        set(value) {
            // The award count is kept as text like the other properties, so any arithmetic needs
            // the caller to parse it first.
            BlockTracer2.methodEnter(6492)
            field = value
            BlockTracer2.methodExit(6492)
        }
    //道具英文名称
    var propEnName = propEnName
        set(value) {
            BlockTracer2.methodEnter(6493)
            field = value
            BlockTracer2.methodExit(6493)
        }
    //道具阿拉伯名称
    var propArName = propArName
        set(value) {
            BlockTracer2.methodEnter(6494)
            field = value
            BlockTracer2.methodExit(6494)
        }
    //图片url
    var propPhoto = propPhoto
        set(value) {
            BlockTracer2.methodEnter(6495)
            field = value
            BlockTracer2.methodExit(6495)
        }
    //有效期
    var validTime = validTime
        set(value) {
            // Uses the last id in the sequence; a new property's setter would need an id that
            // these setters do not already use.
            BlockTracer2.methodEnter(6496)
            field = value
            BlockTracer2.methodExit(6496)
        }
}
