/*
 * Bit flags, combined with or, naming each failed GIF check.
 */
package com.dorvinia.cylavik.commonbusiness.gif

class CheckResult {
    companion object {
        const val FRAME_LIMIT_EXCEEDED = 0x1
        const val SIZE_LIMIT_EXCEEDED = 0x2
        const val NOT_SQUARE = 0x4
    }
}
