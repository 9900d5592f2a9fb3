/*
 * Final outcome of testing one URL on a CDN; its speed is fixed at construction.
 */
package com.zentezo.component.cdn.bean

/**
 * 测试CDN当个url的最终结果
 */
data class DetectResult(
    val url: String,
    val success: Boolean,
    val contentLength: Int?,
    val cost: Long?,
    val md5: String?,
    val errMsg: String?
) {
    /**
     * Success needs a non-null length and cost, or !! throws; 2048 bytes with cost 500 gives
     * 2/500*1000 = 4.
     */
    val speedKbps: Int =
        if (success) (((contentLength!! / 1024f) / cost!!) * 1000).toInt() else 0
}
