/*
 * Callback for an SVGA cache load, which reports either success with the name, drawable and parsed
 * entity, or an error with no details.
 */
package com.dorvinia.cylavik.commonbusiness.svga

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

interface SVGACacheListener {
    fun onSVGACacheLoaded(name: String, drawable: SVGADrawable, videoEntity: SVGAVideoEntity)
    fun onSVGACacheError()
}
