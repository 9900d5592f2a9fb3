/*
 * Declares storage for CDN result lists keyed by a numeric type and a network-type string.
 */
package com.zentezo.component.cdn

import com.zentezo.component.cdn.bean.CdnResult

interface CdnCache {
    fun loadCdnResult(type: Int, netType: String): List<CdnResult>

    fun saveCdnResult(type: Int, netType: String, cdnList: List<CdnResult>)
}
