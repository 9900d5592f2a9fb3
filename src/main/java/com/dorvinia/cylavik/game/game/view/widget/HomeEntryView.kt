/*
 * Builds a home entry tile from XML attributes: a title, an animated icon loaded from a path, and
 * a message badge whose count callers update through setMessageNum.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.game.R
import kotlinx.android.synthetic.main.activities_home_entry.view.*

class HomeEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.activities_home_entry, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Reads the title and icon path from the styled attributes. With no attrs, or with an
        // attribute missing, that value comes back null.
        val array = context.obtainStyledAttributes(attrs, R.styleable.HomeEntryView, defStyleAttr, 0)
        val title = array.getString(R.styleable.HomeEntryView_text_title)
        val iconPath = array.getString(R.styleable.HomeEntryView_icon_path)
        array.recycle()

        text_home_entry.text = title
        // The icon is only loaded and started when a path was given. Otherwise it keeps whatever
        // the layout defines.
        iconPath?.let {
            icon_home_entry.loadFile(it)
            icon_home_entry.play()
        }
    }

    fun setMessageNum(num: Int) {
        item_messages_view.setMessageNumber(num)
    }

}
