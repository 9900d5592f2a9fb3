/*
 * Pairs a load state with a softly held parsed SVGA entity.
 */
package com.dorvinia.cylavik.commonbusiness.svga

import com.opensource.svgaplayer.SVGAVideoEntity
import java.lang.ref.SoftReference

class SVGAVideoWrapper {

    var state = STATE_IDLE

    /**
     * The garbage collector may clear the referent under memory pressure, whatever the state says.
     */
    var entityRef: SoftReference<SVGAVideoEntity>? = null

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_LOADED = 2
    }
}
