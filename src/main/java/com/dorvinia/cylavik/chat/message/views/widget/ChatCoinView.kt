/*
 * Wraps an inflated coin description layout and exposes setters for the text and padding of its
 * description TextView. Both setters reach that TextView through getCachedView, which keeps each
 * found child in viewCache until clearViewCache empties it.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zentezo.component.tekiapm.tracer.block.Tracer
import com.dorvinia.cylavik.chat.R

/**
 * 聊天页金币内容自定义view
 */
class ChatCoinView : LinearLayout {

    private var coinAmount = 0L

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        ) {
        // This body runs after the property initializers, so viewCache already exists when the
        // setters first use it.
        inflate(getContext(), R.layout.social_chat_coin_view, this)
    }

    fun setCotentText(content: String) {
        Tracer.begin(80013)
        (getCachedView(R.id.chat_coindesc_tv) as TextView).text = content
        Tracer.end(80013)
    }

    /**
     * The values go straight to setPadding, so they are pixels. The cast is non-nullable, so a
     * missing description view throws.
     */
    fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        Tracer.begin(80014)
        (getCachedView(R.id.chat_coindesc_tv) as TextView).setPadding(left, top, right, bottom)
        Tracer.end(80014)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 清除findViewById缓存
     */
    fun clearViewCache() {
        Tracer.begin(80015)
        this@ChatCoinView.viewCache.clear()
        Tracer.end(80015)
    }

    fun getCachedView(id: Int): View? {
        Tracer.begin(80016)
        // Misses are not cached, so an absent id triggers findViewById each time.
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }
        Tracer.end(80016)
        return view
    }
}
