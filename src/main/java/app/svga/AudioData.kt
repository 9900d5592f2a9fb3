/*
 * Copies one protobuf AudioEntity into plain fields and turns null frame and time values into 0;
 * the two source frame fields are mutable and start null.
 */
package app.svga

import com.opensource.svgaplayer.proto.AudioEntity

class AudioData(audioItem: AudioEntity) {
    val audioKey: String? = audioItem.audioKey;
    val startFrame: Int = audioItem.startFrame ?: 0
    val endFrame: Int = audioItem.endFrame ?: 0
    val startTime: Int = audioItem.startTime ?: 0
    val totalTime: Int = audioItem.totalTime ?: 0
    var sourceStartFrame: Int? = null
    var sourceEndFrame: Int? = null
}
