/*
 * Maps integer codes to user roles; fromValue returns the matching entry, or Normal when none
 * matches.
 */
package com.dorvinia.cylavik.common.base.def.live

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

enum class LiveUserRoleType(val value: Int) {
    Normal(0),
    Jockey(1),
    Manager(2);
    companion object {
        fun fromValue(value: Int): LiveUserRoleType {
            BlockTracer2.enter(5539)
            // For example, 3 yields Normal.
            val type = values().firstOrNull { it.value == value } ?: Normal
            BlockTracer2.exit(5539)
            return type
        }
    }
}
