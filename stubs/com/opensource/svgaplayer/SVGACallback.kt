// Stand-in for SVGAPlayer-Android's SVGACallback (not on Maven Central): what an SVGAImageView
// tells while it plays.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
