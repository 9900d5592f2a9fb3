/*
 * Builds the smallest SVGA 2.x movie by hand, parses it with SVGAParser, plays it once on an
 * SVGAImageView, and checks the drawable the view ends on. Parsing reports through a callback, so
 * parse pumps the main looper until the callback fires, reports an error, or five seconds pass.
 * The play test registers a dynamic drawer under the key "text" to see which frame and size the
 * drawable draws. It then sets cleared to show that a cleared drawable does not reach that drawer.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.DeflaterOutputStream

@RunWith(RobolectricTestRunner::class)
class SVGADrawableTest {

    /** An SVGA 2.x file: a deflated MovieEntity with only its params (100x50, 20 fps, 4 frames). */
    private fun movieFile(): ByteArray {
        // Fields are written one by one with CodedOutputStream, so no generated message class is
        // needed; the field numbers must match the ones the parser reads.
        val params = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            out.writeFloat(1, 100f)
            out.writeFloat(2, 50f)
            out.writeInt32(3, 20)
            out.writeInt32(4, 4)
            out.flush()
        }.toByteArray()
        // Field 1 holds the version string, and field 2 holds the params message embedded as
        // bytes.
        val movie = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            out.writeString(1, "2.0")
            out.writeBytes(2, com.google.protobuf.ByteString.copyFrom(params))
            out.flush()
        }.toByteArray()
        // use closes the deflater, which writes its last block before the bytes are taken.
        return ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(movie) } }.toByteArray()
    }

    private fun parse(bytes: ByteArray): SVGAVideoEntity? {
        // Both are set only from the callback, so the loop below polls them instead of reading a
        // return value.
        var entity: SVGAVideoEntity? = null
        var failed = false
        SVGAParser(RuntimeEnvironment.getApplication()).decodeFromInputStream(
            ByteArrayInputStream(bytes), "movie", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    entity = videoItem
                }

                override fun onError() {
                    failed = true
                }
            })
        // If five seconds pass, or on error, the result stays null, which is what the error test
        // expects.
        val deadline = System.currentTimeMillis() + 5000
        while (entity == null && !failed && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // The main looper is idled on each round so a completion posted to it can run.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return entity
    }

    @Test
    fun parsedMoviePlaysToItsLastFrameAndTheDrawableDrawsThatFrame() {
        val entity = parse(movieFile())
        assertNotNull(entity)
        // Four frames at 20 fps make the movie 200 ms long, well inside the one second the looper
        // is advanced below.
        assertEquals(4, entity!!.frames)
        assertEquals(20, entity.FPS)

        val steps = mutableListOf<Int>()
        var finished = false
        val view = SVGAImageView(RuntimeEnvironment.getApplication())
        val dynamic = SVGADynamicEntity()
        val drawnFrames = mutableListOf<Int>()
        // Records each frame the drawable asks this drawer to draw, and checks that the size
        // passed is the movie's 100x50.
        dynamic.setDynamicDrawerSized({ _, frame, width, height ->
            assertEquals(100, width)
            assertEquals(50, height)
            drawnFrames.add(frame)
            false
        }, "text")
        view.setVideoItem(entity, dynamic)
        // One loop, so play stops after the last frame and onFinished fires.
        view.loops = 1
        view.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {
                finished = true
            }
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {
                steps.add(frame)
            }
        }
        view.startAnimation()
        assertTrue(view.isAnimating)
        // The main looper is paused under Robolectric, so it is advanced by one second of looper
        // time to run the whole 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(finished)
        assertFalse(view.isAnimating)
        // Frames count from 0, so the last of four is frame 3.
        assertEquals(3, steps.last())
        val drawable = view.drawable as SVGADrawable
        assertEquals(3, drawable.currentFrame)
        // One draw calls the dynamic drawer for the current frame only.
        drawable.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf(3), drawnFrames)

        // Once cleared, a draw does not reach the drawer, so the list still holds only 3.
        drawable.cleared = true
        drawable.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf(3), drawnFrames)
    }

    @Test
    fun aFileThatIsNotSvgaIsAnError() {
        // Plain text is not a movie, so no completion arrives and parse returns null.
        assertEquals(null, parse("not an animation".toByteArray()))
    }
}
