package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.opensource.svgaplayer.drawer.SVGACanvasDrawer

class a_2(
    videoItem: SVGAVideoEntity,
    dynamicItem: b_2
) :
    Drawable() {

    @get:JvmName("f")
    val e: SVGAVideoEntity = videoItem

    @get:JvmName("d")
    val f: b_2 = dynamicItem

    private val d = SVGACanvasDrawer(videoItem, dynamicItem)

    constructor(videoItem: SVGAVideoEntity) : this(videoItem, b_2())

    // Frame index handed to the drawer
    @get:JvmName("c")
    @set:JvmName("j")
    var b = 0
        set(value) {
            // Redraws only on a real change, so setting the same frame again costs nothing.
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    // While true, draw() renders nothing
    @get:JvmName("b")
    @set:JvmName("i")
    var a: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    /**
     * Changing this does not invalidate; the new scale type is applied on the next draw.
     */
    @get:JvmName("e")
    @set:JvmName("k")
    var c: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    // Stops all playing sounds, forgets their stream ids and releases the video item
    fun a() {
        e.k().forEach {
            // Entries with no stream id, or a null p(), are skipped.
            it.c()?.run {
                e.p()?.stop(this)
            }
            // Cleared after stop so stop still receives the id.
            it.h(null)
        }
        // Released only after every sound has been stopped.
        e.a()
    }

    override fun draw(canvas: Canvas) {
        // Starts true, so nothing is drawn until the flag is cleared.
        if (a) return
        d.a(canvas, b, c)
    }

    // Pauses all playing sounds
    fun g() {
        e.k().forEach {
            it.c()?.run {
                e.p()?.pause(this)
            }
        }
    }

    // Resumes all paused sounds
    fun h() {
        e.k().forEach {
            it.c()?.run {
                e.p()?.resume(this)
            }
        }
    }

    // Stops all playing sounds
    fun l() {
        e.k().forEach {
            it.c()?.run {
                e.p()?.stop(this)
            }
        }
    }


    override fun setAlpha(alpha: Int) {
        //not supported
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //not supported
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }
}
