/*
 * Extension functions that give any TextView a fixed bold style. Sizes are set in scaled pixels,
 * so the user's font scaling still applies.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

fun TextView.isText() {
    typeface = Typeface.DEFAULT_BOLD
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
    // The text color has the same RGB as the title color, with a leading alpha byte, so the text
    // is drawn partly transparent.
    setTextColor(Color.parseColor("#CC365959"))
}


 fun TextView.isTitle() {
    typeface = Typeface.DEFAULT_BOLD
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
    setTextColor(Color.parseColor("#365959"))
}
