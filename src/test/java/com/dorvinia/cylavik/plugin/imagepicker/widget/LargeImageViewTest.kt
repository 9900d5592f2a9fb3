/*
 * Exercises LargeImageView inside a real activity at a fixed 400x400 size, set up fresh before
 * each test. Gestures go straight to onTouchEvent. finishAnimation alternates drawing the view
 * with advancing the main looper's clock, so the zoom animation moves frame by frame. Loading from
 * a file finishes asynchronously, so that test listens through BlockImageLoader's listener for the
 * reported size and the finished blocks, and waits with awaitUntil.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.BlockImageLoader
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView
import imagesource.FileImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The large-image view's rules: a double tap zooms in and back (unless the hook pins the scale or
 * the double-click listener takes the tap), a zoomed picture keeps the drag from the pager, and a
 * picture file reports its size and, once zoomed in, decodes the shown region in finer detail.
 */
@RunWith(RobolectricTestRunner::class)
class LargeImageViewTest {
    private lateinit var view: LargeImageView

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = LargeImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(400, 400)) })
        // Measured and laid out by hand, so the view has its 400x400 size at once, before any
        // image is set.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 400)
    }

    private fun doubleTap(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Two down/up pairs at the same point, all sharing down time t, arrive at t, t+40, t+80
        // and t+120 ms and form one double tap.
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).withIndex()) {
            val time = t + i * 40L
            view.onTouchEvent(MotionEvent.obtain(t, time, action, x, y, 0))
        }
    }

    /** Runs the zoom animation to its end, one drawn frame at a time. */
    private fun finishAnimation() {
        val canvas = Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
        // Five frames with 200 ms of looper time each give the animation 1 s to reach its end.
        repeat(5) {
            view.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    fun doubleTapZoomsInAndBackAndAZoomedPictureKeepsTheDrag() {
        view.setImage(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        // A 200x100 bitmap fits the 400x400 view at scale 1, so there is nothing to scroll and the
        // drag is left to the parent.
        assertFalse(view.canScrollHorizontally(1))

        doubleTap(200f, 200f)
        finishAnimation()
        assertTrue(view.scale > 1f)
        // Once zoomed, at least one horizontal direction can scroll, so the view keeps the drag.
        assertTrue(view.canScrollHorizontally(1) || view.canScrollHorizontally(-1))

        doubleTap(200f, 200f)
        finishAnimation()
        assertEquals(1f, view.scale, 0.001f)
    }

    @Test
    fun pinnedScaleOrATakenDoubleClickLeavesTheZoom() {
        view.setImage(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        view.setCriticalScaleValueHook(object : LargeImageView.CriticalScaleValueHook {
            // Maximum and minimum are both 1, so a double tap has no other scale to move to.
            override fun getMaxScale(view: LargeImageView, sWidth: Int, sHeight: Int, scale: Float) = 1f
            override fun getMinScale(view: LargeImageView, sWidth: Int, sHeight: Int, scale: Float) = 1f
        })
        doubleTap(200f, 200f)
        finishAnimation()
        assertEquals(1f, view.scale, 0f)

        view.setCriticalScaleValueHook(null)
        var clicks = 0
        // The listener returns true and consumes the tap, so the scale stays exactly 1 and the
        // listener runs once.
        view.setOnDoubleClickListener(LargeImageView.OnDoubleClickListener { _, _ -> clicks++; true })
        doubleTap(200f, 200f)
        finishAnimation()
        assertEquals(1, clicks)
        assertEquals(1f, view.scale, 0f)
    }

    @Test
    fun pictureFileReportsItsSizeAndZoomLoadsAFinerRegion() {
        val file = File.createTempFile("large", ".png")
        file.outputStream().use {
            // The 3200x1600 picture is far larger than the view, so decoding a finer region only
            // starts after zooming in.
            Bitmap.createBitmap(3200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val sizes = mutableListOf<Pair<Int, Int>>()
        var blocks = 0
        view.setOnImageLoadListener(object : BlockImageLoader.OnImageLoadListener {
            override fun onLoadImageSize(imageWidth: Int, imageHeight: Int) { sizes += imageWidth to imageHeight }
            override fun onBlockImageLoadFinished() { blocks++ }
            override fun onLoadFail(e: Exception?) { throw AssertionError(e) }
        })
        view.setImage(FileImageSource(file))
        awaitUntil { sizes.isNotEmpty() }
        assertEquals(listOf(3200 to 1600), sizes)
        // The size arrives before any block, and no block has finished before the zoom.
        assertEquals(0, blocks)

        doubleTap(200f, 200f)
        finishAnimation()
        awaitUntil { blocks > 0 }
        assertTrue(blocks > 0)
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Tries up to 300 rounds of 10 ms, about 3 s. On timeout it returns quietly and leaves the
        // failure to the assertions that follow.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
