/*
 * Renders an interaction entry as an icon and a text, both taken from XML attributes at
 * construction. The text setter turns literal backslash-n sequences into line breaks and writes
 * the result straight to the inflated text view. The layout must therefore be inflated before any
 * assignment to the text.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.R.id as Id

/**
 * 社交入口互动消息Item
 */
class InteractionView : ConstraintLayout {
    /**
     * Only read in the constructor; changing it later does not update the shown icon.
     */
    var interactionTypeIcon = R.drawable.social_icon_interaction_mic
    var interactionDataText = ""
        set(value) {
            field = value
            (getCachedView(Id.interaction_type_text) as StrokeStyleTextView).apply {
                // A backslash followed by n, as written in an XML attribute, becomes a real
                // newline.
                text = value.replace("\\n", "\n")
            }
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.social_layout_interaction, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InteractionView)
        interactionTypeIcon = typedArray.getResourceId(R.styleable.InteractionView_interaction_type_icon, interactionTypeIcon)
        // This assignment runs the setter, which is why inflation comes first; a missing attribute
        // gives an empty text.
        interactionDataText = typedArray.getString(R.styleable.InteractionView_interaction_data_text) ?: ""
        // Released once both values are stored in fields.
        typedArray.recycle()

        (getCachedView(Id.interaction_type_icon) as ImageView).apply {
            setImageDrawable(getDrawableRes(interactionTypeIcon))
        }

        interactionDataText = interactionDataText.replace("\\n", "\n")
        (getCachedView(Id.interaction_type_text) as StrokeStyleTextView).apply {
            text = interactionDataText
        }
    }

    //########## 缓存逻辑 ##########
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Failed lookups are not cached and are retried on each call.
     */
    fun getCachedView(resId: Int): View? = viewCache[resId] ?: findViewById<View?>(resId)
        ?.also {
            viewCache[resId] = it
        }
    //########## 缓存逻辑 ##########
}
