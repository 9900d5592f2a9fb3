/*
 * An EditText that tracks how many "words" remain under a limit and can paint that count in its
 * bottom-right corner. In Bytes mode the limit is maxBytes counted as UTF-8 bytes, three bytes per
 * word; in Length mode it is maxLength characters, enforced by an input filter. A TextWatcher
 * added on attach recomputes leftWordsCount on each edit. That notifies leftWordListener and turns
 * the counter paint red once the count goes negative. onDraw then draws the count with that paint.
 */
package com.dorvinia.cylavik.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.dorvinia.cylavik.common.base.utils.TypefaceUtils
import com.dorvinia.cylavik.ext.dpToPx

class PongInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    enum class Strategy {
        Bytes, Length
    }

    enum class LeftWordRenderMode {
        Always, Overstep, Never
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Assigning a listener reports the current count at once, so it does not have to wait for the
     * first edit.
     */
    var leftWordListener: LeftWorkListener? = null
        set(value) {
            field = value
            value?.let { listener ->
                listener.onLeftWordChanged(leftWordsCount)
            }
        }

    private val grayColor: Int
    private val paint: Paint
    var maxBytes: Int = DEFAULT_MAX_BYTES
        set(value) {
            field = value
            // Resets the count to the full capacity in words without measuring the current text,
            // e.g. 300 bytes gives 100.
            leftWordsCount = value / BYTES_PER_WORD
        }
    var maxLength: Int = 100
        set(value) {
            field = value
            leftWordsCount = value
            // Filters are reinstalled so that a new limit takes effect in Length mode.
            applyFilters()
        }
    var strategy: Strategy = Strategy.Bytes
        set(value) {
            field = value
            applyFilters()
        }
    var leftWordsCount: Int = 100
        /**
         * Only this class changes the count, and every assignment, even of an unchanged value, is
         * forwarded to the listener.
         */
        private set(value) {
            field = value
            leftWordListener?.onLeftWordChanged(value)
        }
    var leftWordRenderMode: LeftWordRenderMode = LeftWordRenderMode.Never
        set(value) {
            updatePadding(value)
            field = value
        }

    /**
     * Derived from maxBytes alone, so in Length mode it does not follow maxLength.
     */
    val maxWordsCount: Int
        get() = maxBytes / BYTES_PER_WORD

    init {
        grayColor = Color.argb(255, 170, 170, 170)
        paint = Paint().apply {
            textSize = dpToPx(12f)
            color = grayColor
        }
        // paint must already exist here because updatePadding measures text with it.
        updatePadding(leftWordRenderMode)
        // 字体设置
        typeface = TypefaceUtils.getTypeface()
    }

    interface LeftWorkListener {
        fun onLeftWordChanged(count: Int)
    }

    private fun updatePadding(mode: LeftWordRenderMode) {
        // Reserves the width of "100" drawn with the 12dp counter paint; Never reserves nothing.
        val extraPadding = if (mode == LeftWordRenderMode.Never) 0 else paint.measureText("100").toInt()
        setPadding(paddingLeft, paddingTop, paddingRight + extraPadding, paddingBottom)
    }

    /**
     * 绘制剩余字数
     */
    private fun drawLeftWords(canvas: Canvas) {
        when (leftWordRenderMode) {
            LeftWordRenderMode.Never -> Unit

            LeftWordRenderMode.Always -> {
                val text = leftWordsCount.toString()
                val textWidth = paint.measureText(text)
                // Right-aligns the count to the visible right edge, with its baseline on the
                // bottom edge; adding scrollX and scrollY keeps it fixed on screen while the text
                // scrolls.
                canvas.drawText(text, canvas.width + scrollX - textWidth, (canvas.height + scrollY).toFloat(), paint)
            }

            LeftWordRenderMode.Overstep -> {
                // Overstep shows the count only once the limit is reached or exceeded.
                if (leftWordsCount <= 0) {
                    val text = leftWordsCount.toString()
                    val textWidth = paint.measureText(text)
                    canvas.drawText(text, canvas.width + scrollX - textWidth, (canvas.height + scrollY).toFloat(), paint)
                }
            }
        }
    }

    private fun applyFilters() {
        if (strategy == Strategy.Length) {
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            // Bytes mode removes every input filter, including any set in XML, so the view only
            // reports overflow and does not block input.
            filters = arrayOf()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFocusable = true
        isFocusableInTouchMode = true

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (strategy == Strategy.Bytes) {
                    // 每字按 3 字节计，超出时向下取整
                    val leftBytes = maxBytes - s.toString().toByteArray(Charsets.UTF_8).size
                    // A negative partial word is pushed one word further so that Kotlin's
                    // truncating division rounds down: with maxBytes 300, 302 bytes gives -2, then
                    // -5 / 3 = -1; 303 bytes gives -3 / 3 = -1; 304 bytes gives -7 / 3 = -2.
                    // Positive values truncate, so 5 spare bytes count as 1 word.
                    leftWordsCount = (if (leftBytes < 0 && leftBytes % BYTES_PER_WORD != 0) leftBytes - BYTES_PER_WORD else leftBytes) / BYTES_PER_WORD
                } else {
                    // Length mode counts UTF-16 chars, one per char, matching what LengthFilter
                    // limits.
                    leftWordsCount = maxLength - s.toString().length
                }
                if (leftWordsCount >= 0) {
                    // Only the color is swapped here; drawLeftWords picks it up on the next draw.
                    paint.color = grayColor
                } else {
                    paint.color = Color.RED
                }
            }
        })
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            drawLeftWords(this)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    companion object {
        const val DEFAULT_MAX_BYTES = 300
        const val BYTES_PER_WORD = 3
    }

    fun clearViewCache() = viewCache.clear()

    fun findViewCached(id: Int): View? {
        // The non-local return skips getOrPut's insert, so a missing id is not cached and is
        // looked up again next time; found views stay cached until clearViewCache.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
