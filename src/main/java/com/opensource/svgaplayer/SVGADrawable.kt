package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.opensource.svgaplayer.drawer.SVGACanvasDrawer

class SVGADrawable(
    videoItem: SVGAVideoEntity,
    dynamicItem: SVGADynamicEntity
) :
    Drawable() {

    val videoItem: SVGAVideoEntity = videoItem

    val dynamicItem: SVGADynamicEntity = dynamicItem

    private val drawer = SVGACanvasDrawer(videoItem, dynamicItem)

    constructor(videoItem: SVGAVideoEntity) : this(videoItem, SVGADynamicEntity())

    // Frame index handed to the drawer
    var currentFrame = 0
        set(value) {
            // Redraws only on a real change, so setting the same frame again costs nothing.
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    // While true, draw() renders nothing
    var cleared: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    /**
     * Changing this does not invalidate; the new scale type is applied on the next draw.
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    // Stops all playing sounds, forgets their stream ids and releases the video item
    fun clear() {
        videoItem.audioList.forEach {
            // Entries with no stream id, or a null soundPool, are skipped.
            it.playID?.run {
                videoItem.soundPool?.stop(this)
            }
            // Cleared after stop so stop still receives the id.
            it.playID = null
        }
        // Released only after every sound has been stopped.
        videoItem.clear()
    }

    override fun draw(canvas: Canvas) {
        // Starts true, so nothing is drawn until the flag is cleared.
        if (cleared) return
        drawer.drawFrame(canvas, currentFrame, scaleType)
    }

    // Pauses all playing sounds
    fun pauseAudio() {
        videoItem.audioList.forEach {
            it.playID?.run {
                videoItem.soundPool?.pause(this)
            }
        }
    }

    // Resumes all paused sounds
    fun resumeAudio() {
        videoItem.audioList.forEach {
            it.playID?.run {
                videoItem.soundPool?.resume(this)
            }
        }
    }

    // Stops all playing sounds
    fun stopAudio() {
        videoItem.audioList.forEach {
            it.playID?.run {
                videoItem.soundPool?.stop(this)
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
