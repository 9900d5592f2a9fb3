/*
 * Draws a layer's string value onto a Canvas with styling taken from overridable getters, and
 * builds concrete layers through companion factory methods. Each draw call builds a new TextPaint
 * from getTextColor, getTextSize, isBold and getTypeface, then centers the text horizontally. The
 * private subclasses differ only in which getters they override, so the chosen factory overload
 * decides which styling draw sees.
 */
package com.dorvinia.cylavik.effect.core.layers

import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextPaint

abstract class TextLayer : IEffectPairLayer<String> {
    /**
     * Final, so every subclass reports the same layer type of 2.
     */
    final override fun layerType(): Int {
        return 2
    }

    /**
     * A new paint is built on every call, so getter results are read again for each frame.
     */
    open fun draw(canvas: Canvas, frameIndex: Int, width: Int, height: Int) {
        val paint = TextPaint()
        paint.color = this.getTextColor()
        paint.textSize = this.getTextSize()
        paint.isFakeBoldText = this.isBold()
        val typeface = this.getTypeface()
        // When no typeface is given, the paint keeps its default typeface.
        if (typeface != null) {
            paint.typeface = typeface
        }
        val text = this.value
        // Centers horizontally: with width 1080 and text measuring 200, offsetX is 540 - 100 =
        // 440.
        val offsetX = width / 2f - (paint.measureText(text) / 2f)
        // drawText treats y as the baseline, so the baseline sits at two-thirds of the height:
        // height 900 gives 600.
        val offsetY = height / 3f * 2
        canvas.drawText(text, offsetX, offsetY, paint)
    }

    open fun getTextColor(): Int {
        // As an ARGB color int, -1 is 0xFFFFFFFF, opaque white.
        return -1
    }

    /**
     * Evaluates to 28f, in pixels, as TextPaint.textSize expects.
     */
    open fun getTextSize(): Float {
        // 默认字号大小
        return 84f / 3
    }

    open fun isBold(): Boolean {
        return false
    }

    open fun getTypeface(): Typeface? {
        return null
    }

    companion object {
        /**
         * 替换文字
         * @param key 替换 key
         * @param text 文字内容
         */
        @JvmStatic
        fun generate(key: String, text: String): TextLayer {
            // Uses every default: white, 28f, not bold, default typeface.
            return PlainTextLayer(key, text)
        }

        /**
         * 替换文字
         * @param key 替换 key
         * @param text 文字内容
         * @param textColor  文字颜色
         * @param textSize  文字字号大小
         * @param isBold 文字是否加粗
         */
        @JvmStatic
        fun generate(key: String, text: String, textColor: Int, textSize: Float, isBold: Boolean): TextLayer {
            return StyledTextLayer(key, text, textColor, textSize, isBold)
        }

        /**
         * 替换文字
         * @param key 替换 key
         * @param text 文字内容
         * @param textColor  文字颜色
         * @param textSize  文字字号大小
         * @param isBold 文字是否加粗
         * @param typeface 使用字体文件渲染文字
         */
        @JvmStatic
        fun generate(
            key: String, text: String, textColor: Int, textSize: Float, isBold: Boolean, typeface: Typeface
        ): TextLayer {
            return TypefaceTextLayer(key, text, textColor, textSize, isBold, typeface)
        }

        /**
         * Overrides only value, so draw uses all the base defaults.
         */
        private class PlainTextLayer(
            override val key: String,
            private val text: String,
        ) : TextLayer() {
            override val value: String
                get() = this.text
        }

        private class StyledTextLayer(
            override val key: String,
            private val text: String,
            private val textColor: Int,
            private val textSize: Float,
            private val bold: Boolean,
        ) : TextLayer() {
            override val value: String
                get() = this.text

            override fun getTextColor(): Int {
                return textColor
            }

            override fun getTextSize(): Float {
                return textSize
            }

            override fun isBold(): Boolean {
                return bold
            }
        }

        /**
         * The only variant whose getTypeface returns non-null, so draw applies its font.
         */
        private class TypefaceTextLayer(
            override val key: String,
            private val text: String,
            private val textColor: Int,
            private val textSize: Float,
            private val bold: Boolean,
            private val typeface: Typeface,
        ) : TextLayer() {
            override val value: String
                get() = this.text

            override fun getTextColor(): Int {
                return textColor
            }

            override fun getTextSize(): Float {
                return textSize
            }

            override fun isBold(): Boolean {
                return bold
            }

            override fun getTypeface(): Typeface {
                return typeface
            }
        }
    }
}
