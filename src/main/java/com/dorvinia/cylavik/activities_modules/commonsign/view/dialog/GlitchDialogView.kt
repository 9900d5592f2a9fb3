/*
 * A frame layout that inflates view_glitch_dialog into itself, so the error dialog can use it as
 * its content view.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.activities_modules.R

class GlitchDialogView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.view_glitch_dialog, this)
    }
}
