/*
 * Interface used only as a holder for constants: two tag strings and two integer mode keys, 0 and
 * 1.
 */
package com.dorvinia.cylavik.game.match.bean

interface Match2And4 {
    companion object {
        const val POINT_TAG = "MATCH_MAI_DIAN"
        const val TAG = "Match2And4"
        /**
         *  竞技模式Key
         */
        const val MODE_CLASSIC = 0
        /**
         * 快速模式Key
         */
        const val MODE_QUICK = 1
    }
}
