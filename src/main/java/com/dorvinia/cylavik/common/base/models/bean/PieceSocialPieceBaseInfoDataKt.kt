/*
 * Maps the protocol PieceSocialPieceBaseInfo into PieceSocialPieceBaseInfoData, using empty
 * strings for null string fields and toString() for quality and propGoodsType.
 */
package com.dorvinia.cylavik.common.base.models.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

fun PieceSocialPieceBaseInfo.toPieceSocialPieceBaseInfo(): PieceSocialPieceBaseInfoData  {
    BlockTracer2.enter(6723)
    // Both name fields come from propGoodsName, and number is not passed, so it keeps its
    // empty-string default.
    val materialsInfoDetailDataBean = PieceSocialPieceBaseInfoData(
            propId = this.propId?:"",
            propGoodsId = this.propGoodsId ?: "",
            quality = this.quality.toString(),
            propGoodsEnName = this.propGoodsName?:"",
            propGoodsArName = this.propGoodsName?:"",
            propGoodsPhoto = this.propGoodsPhoto?: "",
            propGoodsType = this.propGoodsType.toString()
    )
    BlockTracer2.exit(6723)
    return materialsInfoDetailDataBean
}
