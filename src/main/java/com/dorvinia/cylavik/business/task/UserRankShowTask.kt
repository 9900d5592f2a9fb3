/*
 * Adds an extension that registers a drawer on an SVGA key, painting the text horizontally
 * centered at two-thirds of the drawing area's height, with an optional stroke beneath.
 */
package com.dorvinia.cylavik.business.task

import android.graphics.Canvas
import android.text.TextPaint
import com.opensource.svgaplayer.SVGADynamicEntity

/**
 * 在SVGA指定key处水平居中绘制文本，可选描边
 */
internal fun SVGADynamicEntity.addDynamicText(key: String, text: String, textPaint: TextPaint, strokePaint: TextPaint?=null) {
    // Measured once here, not on every frame.
    val textWidth = textPaint.measureText(text)
    //添加动态文本
    setDynamicDrawerSized({ canvas: Canvas, _, width, height ->
        strokePaint?.let { stroke -> canvas.drawText(text, width / 2f - textWidth / 2f, (height/3f)*2, stroke) }
        canvas.drawText(text, width / 2f - textWidth / 2f, (height/3f)*2, textPaint)
        return@setDynamicDrawerSized false
    }, key)
}
