/*
 * A compound, vertical, centered LinearLayout that inflates an icon and a title into itself and
 * fills them from the rov_text and rov_src XML attributes, or later through its two setters.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.user.R

class RoomOperationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_user_room_operation, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // A missing rov_text becomes an empty string and a missing rov_src becomes resource 0; the
        // TypedArray is recycled only after both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.RoomOperationView).let { array ->
            val text = array.getString(R.styleable.RoomOperationView_rov_text) ?: ""
            setText(text)

            val src = array.getResourceId(R.styleable.RoomOperationView_rov_src, 0)
            setImageSource(src)

            array.recycle()
        }
    }

    /**
     * Both setters look up their child by id on every call.
     */
    fun setImageSource(resource: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(resource)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }

}
