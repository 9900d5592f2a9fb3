// Stand-in for SVGAPlayer-Android's generated protobuf entities of the SVGA 2.x format (not on Maven
// Central): the audio, sprite, frame and shape messages with the fields that the program's SVGA data
// classes (app.svga AudioData, SpriteData, FrameData) read. Fields a file leaves out are null.
package com.opensource.svgaplayer.proto

class AudioEntity(
    val audioKey: String? = null,
    val startFrame: Int? = null,
    val endFrame: Int? = null,
    val startTime: Int? = null,
    val totalTime: Int? = null
)

class SpriteEntity(
    val imageKey: String? = null,
    val matteKey: String? = null,
    val frames: List<FrameEntity>? = null
)

class FrameEntity(val shapes: List<ShapeEntity> = emptyList())

class ShapeEntity(val type: ShapeType? = null) {
    enum class ShapeType { SHAPE, RECT, ELLIPSE, KEEP }
}
