// Stand-in for SVGAPlayer-Android's logger interface (not on Maven Central); the program's
// svga.log.LogConfig holds the one in use.
package com.opensource.svgaplayer.utils.log

interface ILogger {
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun error(tag: String, msg: String?, error: Throwable)
    fun error(tag: String, error: Throwable)
}
