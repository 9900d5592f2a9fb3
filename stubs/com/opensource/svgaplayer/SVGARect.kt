// Stand-in for SVGAPlayer-Android's SVGARect and SVGARange (not on Maven Central).
package com.opensource.svgaplayer

class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)

class SVGARange(val location: Int, val length: Int)
