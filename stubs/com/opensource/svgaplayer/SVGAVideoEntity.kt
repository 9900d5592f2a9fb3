// Stand-in for SVGAPlayer-Android's SVGAVideoEntity (not on Maven Central): the header of a parsed
// SVGA file (view box, frame rate, frame count), its images by key and its audio entries.
// SVGAParser fills it; sprites are not kept, so nothing of the animation itself is drawn.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.media.SoundPool

class SVGAVideoEntity(
    val videoSize: SVGARect,
    val FPS: Int,
    val frames: Int,
    val imageMap: HashMap<String, Bitmap> = HashMap(),
    val audioList: List<SVGAAudioEntity> = emptyList()
) {
    var antiAlias = true
    /** Sounds are not decoded, so no pool is ever made. */
    var soundPool: SoundPool? = null
        internal set

    fun clear() {
        soundPool?.release()
        soundPool = null
        imageMap.clear()
    }
}

/** An audio entry of an SVGA file: which key plays over which frames; the ids stay unset until it plays. */
class SVGAAudioEntity(
    val audioKey: String?,
    val startFrame: Int,
    val endFrame: Int,
    val startTime: Int,
    val totalTime: Int
) {
    var soundID: Int? = null
    var playID: Int? = null
}
