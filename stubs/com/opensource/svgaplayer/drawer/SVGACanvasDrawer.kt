// Stand-in for SVGAPlayer-Android's canvas drawer (not on Maven Central). The stand-in parser keeps
// no sprites, so the animation itself is not drawn; a frame scales the canvas to the movie's view
// box and runs the drawers the program set on the dynamic entity, as the real drawer does for
// their layers.
package com.opensource.svgaplayer.drawer

import android.graphics.Canvas
import android.widget.ImageView
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGACanvasDrawer(val videoItem: SVGAVideoEntity, val dynamicItem: SVGADynamicEntity) {

    fun drawFrame(canvas: Canvas, frameIndex: Int, scaleType: ImageView.ScaleType) {
        val boxWidth = videoItem.videoSize.width.toFloat()
        val boxHeight = videoItem.videoSize.height.toFloat()
        if (boxWidth <= 0f || boxHeight <= 0f) return
        canvas.save()
        val sx = canvas.width / boxWidth
        val sy = canvas.height / boxHeight
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> canvas.scale(sx, sy)
            ImageView.ScaleType.MATRIX -> Unit
            else -> minOf(sx, sy).let { s ->
                canvas.translate((canvas.width - boxWidth * s) / 2f, (canvas.height - boxHeight * s) / 2f)
                canvas.scale(s, s)
            }
        }
        dynamicItem.dynamicDrawer.forEach { (key, draw) ->
            if (dynamicItem.dynamicHidden[key] != true) draw(canvas, frameIndex)
        }
        dynamicItem.dynamicDrawerSized.forEach { (key, draw) ->
            if (dynamicItem.dynamicHidden[key] != true) draw(canvas, frameIndex, boxWidth.toInt(), boxHeight.toInt())
        }
        canvas.restore()
    }
}
