package com.zentezo.component.cdn

/**
 * 需要检测的CDN配置
 */
internal data class CdnConfig(
    val type: Int,
    val testUrl: String,
    val testMd5: String,
    val testCdnList: List<String>
)
