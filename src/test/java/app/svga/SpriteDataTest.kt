/*
 * Checks how SpriteData builds its frame list from both sprite formats. From JSON, entries in the
 * frames array that are not objects are dropped. A frame whose only shape is a keep shape reuses
 * the previous frame's shape list as the same object. A SpriteEntity follows the same rule, except
 * that a keep shape in the first frame has nothing to reuse, so that frame keeps its own shape. An
 * entity with no frames gives an empty list.
 */
package app.svga

import com.opensource.svgaplayer.proto.FrameEntity
import com.opensource.svgaplayer.proto.ShapeEntity
import com.opensource.svgaplayer.proto.ShapeEntity.ShapeType
import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A sprite's frames, read from a 1.x file's JSON and from a 2.x file's entities. */
class SpriteDataTest {

    @Test
    fun keepFramesRepeatThePreviousFramesShapesAndEntriesThatAreNoFramesAreDropped() {
        // There are five entries and one is the number 7, which is dropped, leaving four frames:
        // frames 1 and 2 are keep frames that share frame 0's list, the last frame has no shapes,
        // and matteKey falls back to an empty string because the JSON has none.
        val sprite = SpriteData(JSONObject("""{"imageKey":"img","frames":[
            {"shapes":[{"type":"shape"}]}, 7, {"shapes":[{"type":"keep"}]}, {"shapes":[{"type":"keep"}]},
            {"shapes":[]}]}"""))
        assertEquals("img", sprite.imageKey)
        assertEquals("", sprite.matteKey)
        assertEquals(4, sprite.frames.size)
        assertSame(sprite.frames[0].shapes, sprite.frames[1].shapes)
        assertSame(sprite.frames[0].shapes, sprite.frames[2].shapes)
        assertTrue(sprite.frames[3].shapes.isEmpty())

        val keep = ShapeEntity(ShapeType.KEEP)
        val fromEntity = SpriteData(SpriteEntity("img", null, listOf(
            FrameEntity(listOf(keep)), FrameEntity(listOf(ShapeEntity(ShapeType.SHAPE))), FrameEntity(listOf(keep)))))
        // the first frame has none before it and keeps its own
        assertTrue(fromEntity.frames[0].shapes.single().isKeep)
        assertSame(fromEntity.frames[1].shapes, fromEntity.frames[2].shapes)
        assertTrue(SpriteData(SpriteEntity()).frames.isEmpty())
    }
}
