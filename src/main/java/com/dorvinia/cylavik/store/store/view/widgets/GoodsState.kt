/*
 * Holds integer constants naming the idle and playing goods states.
 */
package com.dorvinia.cylavik.store.store.view.widgets

class GoodsState {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_PLAYING = 1
    }
}
