/*
 * A vertical, centered icon-over-title view whose text and icon come from the uov_text and uov_src
 * XML attributes and can later be replaced through setText and setImageSource.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.user.R

class UserOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_user_operation, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserOperationView)
        // A missing uov_text becomes an empty title.
        val title = typedArray.getString(R.styleable.UserOperationView_uov_text) ?: ""
        setText(title)
        // A missing uov_src yields 0, which is passed to setImageResource unchanged.
        val imageSrc = typedArray.getResourceId(R.styleable.UserOperationView_uov_src, 0)
        setImageSource(imageSrc)
        typedArray.recycle()
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_title).text = text
    }

    fun setImageSource(resId: Int) {
        findViewById<ImageView>(R.id.iv_icon).setImageResource(resId)
    }
}
