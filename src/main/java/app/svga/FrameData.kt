package app.svga

import com.opensource.svgaplayer.proto.FrameEntity
import com.opensource.svgaplayer.proto.ShapeEntity
import org.json.JSONObject

/**
 * One frame of a sprite: its shapes, from a 1.x file's JSON or a 2.x file's entity. A frame whose
 * first shape is a keep shape repeats the previous frame's shapes, which SpriteData hands over.
 */
class FrameData {
    var shapes: List<ShapeData>

    constructor(obj: JSONObject) {
        val list = obj.optJSONArray("shapes")
        shapes = if (list == null) listOf() else (0 until list.length()).mapNotNull { list.optJSONObject(it)?.let(::ShapeData) }
    }

    constructor(obj: FrameEntity) {
        shapes = obj.shapes.map(::ShapeData)
    }
}

/** A shape of a frame; only whether it keeps the previous frame's shapes is read. */
class ShapeData {
    val isKeep: Boolean

    constructor(obj: JSONObject) {
        isKeep = obj.optString("type") == "keep"
    }

    constructor(obj: ShapeEntity) {
        isKeep = obj.type == ShapeEntity.ShapeType.KEEP
    }
}
