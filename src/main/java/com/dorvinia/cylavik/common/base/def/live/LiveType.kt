/*
 * Maps integer codes to live types; fromValue returns the entry whose value matches, falling back
 * to PARTY.
 */
package com.dorvinia.cylavik.common.base.def.live

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

enum class LiveType(val value: Int) {
    PARTY(1001),
    GAME(11),
    MATCH_GAME(12),
    MATCH_GAME_PLUS(13);

    companion object {
        fun fromValue(value: Int): LiveType {
            BlockTracer2.enter(5479)
            // An unknown code such as 5 yields PARTY.
            val type = values().firstOrNull { it.value == value } ?: PARTY
            BlockTracer2.exit(5479)
            return type
        }
    }
}
