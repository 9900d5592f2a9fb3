/*
 * Builds a vertical list of text and image rows from a JSON array of DialogBean entries inside an
 * inflated layout. Setting jsonStr parses it with Gson and appends a styled TextView and/or an
 * ImageView loaded by LZImageLoader for each entry, each row followed by a 4dp spacer. Parse
 * failures are printed and leave the list as it was.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.library.LZImageLoader
import kotlin.math.roundToInt

class DialogView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.introduction_dialog_view, this)
    }

    var jsonStr: String? = null
        set(value) {
            // Every assignment appends rows, and earlier rows are not removed, so setting the
            // value twice shows the content twice.
            field = value
            populateItems()
        }

    private fun LinearLayout.addSpacer() {
        val space = TextView(context)
        // For example, a density of 2.75 gives 11px.
        val spaceHeight = (4 * resources.displayMetrics.density).roundToInt() // 4dp转px
        space.height = spaceHeight
        addView(space)
    }

    fun populateItems() {
        try {
            // A null jsonStr makes fromJson return null, so forEach throws and the catch below
            // swallows it.
            val array =
                Gson().fromJson(jsonStr, Array<DialogBean>::class.java)

            array.forEach {

                val textDesc = it.textDesc

                // An entry with both fields yields its text row first, then its image row.
                if (textDesc != null) {
                    val tv = TextView(context)
                    tv.text = textDesc
                    tv.applyTextStyle()
                    findViewById<LinearLayout>(R.id.content).addView(tv)
                    findViewById<LinearLayout>(R.id.content).addSpacer()
                }

                val imageUrl = it.imageUrl
                if (imageUrl != null) {
                    val iv = ImageView(context)
                    LZImageLoader.getInstance().displayImage(imageUrl, iv)
                    findViewById<LinearLayout>(R.id.content).addView(iv)
                    findViewById<LinearLayout>(R.id.content).addSpacer()
                }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    fun TextView.applyTextStyle() {
        typeface = Typeface.DEFAULT_BOLD
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        setTextColor(Color.parseColor("#CC365959"))
    }
}
