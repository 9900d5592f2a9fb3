/*
 * Maps an integer code to a reporting destination, falling back to All for any unknown code.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.promote

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 各种事件上报类型
 */
enum class PromoteEventTrackType(val value: Int) {
    AppsFlyer(1),
    FireBase(2),
    All(3);

    companion object {
        fun fromValue(value: Int): PromoteEventTrackType {
            BlockTracer2.enter(50228)
            // For example, fromValue(2) gives FireBase, while 0 or 7 gives All.
            val promoteEventTrackType = values().find { it.value == value } ?: All
            BlockTracer2.exit(50228)
            return promoteEventTrackType
        }
    }
}
