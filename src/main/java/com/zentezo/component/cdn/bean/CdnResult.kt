/*
 * A CDN's host, speed in Kbps and success flag, as serialized by CdnJson.
 */
package com.zentezo.component.cdn.bean

data class CdnResult(
    val cdn: String,
    val speedKbps: Int,
    val success: Boolean
)
