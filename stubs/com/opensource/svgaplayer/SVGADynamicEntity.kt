// Stand-in for SVGAPlayer-Android's SVGADynamicEntity (not on Maven Central): holds what the
// program sets on an animation's layers, by layer key, for the drawer to use.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Keeps the per-layer settings in maps keyed by layer key. A later call for the same key replaces
 * the earlier value, and clearDynamicObjects empties every map and the click keys.
 */
class SVGADynamicEntity {
    val dynamicHidden = HashMap<String, Boolean>()
    val dynamicImage = HashMap<String, Bitmap>()
    /** Image URLs set for layers; nothing is fetched here. */
    val dynamicImageUrl = HashMap<String, String>()
    val dynamicText = HashMap<String, String>()
    val dynamicTextPaint = HashMap<String, TextPaint>()
    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()
    val dynamicBoringLayoutText = HashMap<String, BoringLayout>()
    val dynamicDrawer = HashMap<String, (canvas: Canvas, frameIndex: Int) -> Boolean>()
    val dynamicDrawerSized = HashMap<String, (canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean>()
    val clickKeys = HashSet<String>()

    fun setHidden(value: Boolean, forKey: String) {
        dynamicHidden[forKey] = value
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrl[forKey] = url
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }

    fun setDynamicText(layoutText: BoringLayout, forKey: String) {
        dynamicBoringLayoutText[forKey] = layoutText
    }

    fun setDynamicDrawer(drawer: (canvas: Canvas, frameIndex: Int) -> Boolean, forKey: String) {
        dynamicDrawer[forKey] = drawer
    }

    fun setDynamicDrawerSized(drawer: (canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean, forKey: String) {
        dynamicDrawerSized[forKey] = drawer
    }

    fun setClickArea(clickKey: List<String>) {
        clickKeys.addAll(clickKey)
    }

    fun setClickArea(clickKey: String) {
        clickKeys.add(clickKey)
    }

    fun clearDynamicObjects() {
        dynamicHidden.clear()
        dynamicImage.clear()
        dynamicImageUrl.clear()
        dynamicText.clear()
        dynamicTextPaint.clear()
        dynamicStaticLayoutText.clear()
        dynamicBoringLayoutText.clear()
        dynamicDrawer.clear()
        dynamicDrawerSized.clear()
        clickKeys.clear()
    }
}
