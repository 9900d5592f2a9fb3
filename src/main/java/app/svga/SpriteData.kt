/*
 * Builds a sprite's image key, matte key and frame list from either a JSON object or a protobuf
 * SpriteEntity. Both constructors walk the frames in order. When a frame's first shape is marked
 * isKeep, that frame gets the shape list of the frame added just before it, so a chain of keep
 * frames all share the last full frame's shapes.
 */
package app.svga

import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONException
import org.json.JSONObject

class SpriteData {
    val imageKey: String?
    val matteKey: String?
    val frames: List<FrameData>

    @Throws(JSONException::class)
    constructor(obj: JSONObject) {
        this.imageKey = obj.optString("imageKey")
        this.matteKey = obj.optString("matteKey")
        val frames: MutableList<FrameData> = ArrayList()
        obj.optJSONArray("frames")?.let {
            for (index in 0 until it.length()) {
                val frame = it.optJSONObject(index)?.let { obj -> FrameData(obj) }
                // Null or non-object entries are skipped, so the keep rule below links to the
                // previously added frame, not to the previous array index.
                if (frame == null) continue
                
                if(frame.shapes.isNotEmpty() && frame.shapes.first().isKeep && frames.size > 0) {
                    frame.shapes = frames.last().shapes
                }
                frames.add(frame)
            }
        }
        this.frames = frames.toList()
    }

    constructor(obj: SpriteEntity) {
        this.imageKey = obj.imageKey
        this.matteKey = obj.matteKey
        this.frames = obj.frames?.let {
            val frames: MutableList<FrameData> = ArrayList()
            var lastFrameDat: FrameData?  = null;
            it.forEach { frame ->
                val curFrameData = FrameData(frame)
                if(curFrameData.shapes.isNotEmpty() && curFrameData.shapes.first().isKeep && lastFrameDat != null) {
                    curFrameData.shapes = lastFrameDat!!.shapes
                }
                frames.add(curFrameData)
                lastFrameDat = curFrameData
            }
            // A null frame list gives an empty list.
            return@let frames
        } ?: listOf()
    }
}
