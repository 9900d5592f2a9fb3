package com.zentezo.component.cdn

import com.zentezo.component.cdn.bean.CdnResult
import com.zentezo.component.cdn.bean.DetectResult

/**
 * Declares the reporting hooks for a detection round: one for the whole result list and one for
 * each single CDN probe.
 */
internal interface CdnResultReport {

    fun reportCdnListResult(transactionId: Long, type: Int, cdnList: List<CdnResult>)

    fun reportSingleCdnResult(transactionId: Long, type: Int, cdn: String, detectResult: DetectResult)

}
