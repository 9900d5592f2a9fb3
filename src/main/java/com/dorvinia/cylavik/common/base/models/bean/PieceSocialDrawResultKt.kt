package com.dorvinia.cylavik.common.base.models.bean

import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * Nullable string fields fall back to an empty string. The other fields go through toString() with
 * no fallback. propArName is also filled from propName.
 */
fun PieceSocialDrawResult.toPieceSocialDrawResultData(): PieceSocialDrawResultData {
    BlockTracer2.enter(6530)
    val drawResultDataBean = PieceSocialDrawResultData(
            drawRecordId = this.drawRecordId ?: "",
            propId = this.propId ?: "",
            propType = this.propType.toString() ,
            quality = this.quality.toString(),
            awardNum = this.awardNum.toString(),
            propEnName = this.propName?:"",
            propArName = this.propName?:"",
            propPhoto = this.propPhoto?: "",
            validTime = this.validTime.toString()
    )
    BlockTracer2.exit(6530)
    return drawResultDataBean
}
