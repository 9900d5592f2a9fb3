package com.zalnera.callelin.vap.widgets

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File

/**
 * The tip shown with a VAP gift animation: the gift's icon (a local file), its name and the count
 * ("x3").
 */
class CallelinVapGiftTipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val nameView = TextView(context)
    private val countView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val iconSize = (28 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        nameView.setTextColor(Color.WHITE)
        countView.setTextColor(Color.YELLOW)
        addView(nameView)
        addView(countView)
    }

    /** Shows the gift named name with the icon at path (hidden when no such file) and the count text. */
    fun setGiftTip(checksum: String, path: String, name: String, count: String) {
        val icon = File(path)
        val bitmap = if (path.isNotEmpty() && icon.isFile) BitmapFactory.decodeFile(icon.path) else null
        iconView.setImageBitmap(bitmap)
        iconView.visibility = if (bitmap != null) VISIBLE else GONE
        iconView.tag = checksum
        nameView.text = name
        countView.text = count
    }
}
