/*
 * Integer codes for a download's pending and completed states.
 */
package com.dorvinia.cylavik.effect_res

class DownloadState {
    companion object {
        const val STATE_PENDING = 0
        const val STATE_COMPLETED = 1
    }
}
