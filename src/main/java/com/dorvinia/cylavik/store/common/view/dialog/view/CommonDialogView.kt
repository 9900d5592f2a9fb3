/*
 * Builds a vertical list of views from a JSON array given at construction. Each parsed
 * CommonDialogBean adds a title TextView for its headName, then, for each of its descs, a text
 * view and/or an image view, in array order. Every added view is followed by a 4 dp spacer. All
 * views go into the commondialog_linear container from the inflated layout.
 */
package com.dorvinia.cylavik.store.common.view.dialog.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.models.bean.isText
import com.dorvinia.cylavik.commonbusiness.models.bean.isTitle
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.bean.CommonDialogBean
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class CommonDialogView constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val jsonStr: String? = null
) : FrameLayout(context, attr, defStyleAttr) {

    init {
        // Inflation must come before bindJson, since bindJson looks up commondialog_linear in the
        // inflated layout.
        inflate(context, R.layout.store_commondialog_view, this)
        jsonStr?.let { bindJson(it) }
    }

    private fun addSpacer(layout: LinearLayout) {
        val spaceView = TextView(layout.context)
        // Converts 4 dp to whole pixels. For example, a density of 2.75 gives 11 px.
        spaceView.height = (4 * layout.resources.displayMetrics.density).roundToInt()
        layout.addView(spaceView)
    }

    private fun bindJson(jsonStr: String) {
        val linearLayout: LinearLayout = findViewById(R.id.commondialog_linear)
        // The JSON must be an array of beans. Views are appended in the order that elements and
        // descs appear.
        Gson().fromJson(jsonStr, Array<CommonDialogBean>::class.java).forEach { bean ->
            bean.headName?.let {
                linearLayout.addView(TextView(context).apply {
                    text = it
                    isTitle()
                })
                addSpacer(linearLayout)
            }
            bean.descs.forEach { desc ->
                desc.textDesc?.let {
                    linearLayout.addView(TextView(context).apply {
                        text = it
                        isText()
                    })
                    addSpacer(linearLayout)
                }
                // A desc holding both text and an image adds the text first, then the image, and
                // each gets its own spacer.
                desc.imageUrl?.let {
                    linearLayout.addView(ImageView(context).apply {
                        LZImageLoader.getInstance().displayImage(it, this)
                    })
                    addSpacer(linearLayout)
                }
            }
        }
    }
}
