/*
 * Two integer constants naming an idle and an active state.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

class State {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
    }
}
