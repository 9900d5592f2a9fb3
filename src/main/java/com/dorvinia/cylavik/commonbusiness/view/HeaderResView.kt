/*
 * A ConstraintLayout that inflates a fixed header layout holding an icon and an amount text.
 * Setting type swaps the icon, while changing value, oneDecimal or showSnippet re-renders the text
 * through updateText using the current values of all three. During init, XML attributes are
 * applied by calling those same setters, so the layout must be inflated before readAttributes runs
 * or findViewById finds no child views. Under RTL the background view is mirrored once at
 * construction.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.formatLongCompact
import com.dorvinia.cylavik.ext.formatNumber
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * 展示钻石、金币资源的组件
 */
class HeaderResView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG: String = "HeaderResView"
    }

    /**
     * 资源类型
     */
    var type: Type = Type.Coins
        set(value) {
            field = value
            val resId = when (value) {
                Type.Coins -> {
                    R.drawable.ic_coins
                }

                Type.Diamond -> {
                    R.drawable.ic_gem
                }
            }
            findViewById<ImageView>(R.id.icon).setImageResource(resId)
        }

    /**
     * @property value 资源数量
     */
    var value: Long = -1
        set(value) {
            field = value
            // Each setter re-renders on its own, so the three formatting properties can be
            // assigned in any order.
            updateText()
        }

    /**
     * 控制是否要一位小数
     */
    var oneDecimal: Boolean = false
        set(value) {
            field = value
            updateText()
        }

    /**
     * 控制是否使用缩写
     */
    var showSnippet: Boolean = true
        set(value) {
            field = value
            updateText()
        }

    /**
     * 控制 add icon 展示
     */
    var addIconVisibility: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.coins_add_icon).setVisibleOrGone(field)
        }


    init {
        // Inflate the layout
        inflate(context, R.layout.view_header_resource, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 读取 xml 属性
        readAttributes(context, attrs)

        // 镜像
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<View>(R.id.bg_content).let {
                LayoutDirectionUtils.mirrorIfRtl(it)
            }
        }
    }

    private fun updateText() {
        if (oneDecimal) updateTextWithDecimal() else updateTextWithoutDecimal()
    }

    private fun updateTextWithDecimal() {
        // Above 999,999,999 the compact format is used even when showSnippet is false. For
        // example, 1,500,000,000 still goes to formatLongCompact.
        val text = if (showSnippet || value > 999999999) {
            value.formatLongCompact("0.0")
        } else {
            value.formatNumber("#,###.#")
        }
        findViewById<TextView>(R.id.tv_value).text = text
    }

    private fun updateTextWithoutDecimal() {
        val text = if (showSnippet || value > 999999999) {
            value.formatLongCompact()
        } else {
            value.formatNumber()
        }
        findViewById<TextView>(R.id.tv_value).text = text
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without attrs no setter runs, so the icon and text keep whatever the inflated layout
        // holds, even though the fields hold Coins, -1 and true.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderResView).apply {
            // fromValue turns unknown integers into Coins.
            type = Type.fromValue(getInt(R.styleable.HeaderResView_resourceType, Type.Coins.value))
            // getInteger reads an Int, so XML values are limited to the Int range before widening
            // to Long.
            value = getInteger(R.styleable.HeaderResView_resourceValue, 0).toLong()
            showSnippet = getBoolean(R.styleable.HeaderResView_showSnippet, true)
        }
        typedArray.recycle()
    }

    /**
     * 设置背景
     */
    fun setContentBg(drawable: Drawable) {
        findViewById<View>(R.id.bg_content).background = drawable
    }

    fun setTextStartPadding(start: Int) {
        // setPadding also zeroes the other three sides. Calling this and then setTextEndPadding
        // leaves only the end padding.
        findViewById<TextView>(R.id.tv_value).setPadding(start, 0, 0, 0)
    }

    fun setTextEndPadding(end: Int) {
        findViewById<TextView>(R.id.tv_value).setPadding(0, 0, end, 0)
    }




    enum class Type(val value: Int) {
        Coins(1),
        Diamond(2);

        companion object {
            /**
             * This returns the first constant whose value matches. An unmatched value such as 3
             * falls back to Coins.
             */
            fun fromValue(value: Int) = values().firstOrNull() { it.value == value } ?: Coins
        }
    }
}
