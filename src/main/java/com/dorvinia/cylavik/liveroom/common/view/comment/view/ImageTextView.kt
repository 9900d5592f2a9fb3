/*
 * Shows a comment image beside span text, inflating its layout into itself and caching child views
 * by id so repeated lookups skip findViewById. Images load through LZImageLoader with caching
 * enabled.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R

class ImageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Views already looked up by id
    val viewCache = mutableMapOf<Int, View>()

    /**
     * The builder is kept, and build() is called on each image load.
     */
    private val imageOptions = ImageLoaderOptions.Builder().enableCache()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_room_image_text_view, this)
        (getViewById(R.id.comment_text) as TextView).apply {
            // Without LinkMovementMethod, clickable spans in the comment text would not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setCommentImage(url: String) {
        LZImageLoader.getInstance().displayImage(
            url, getViewById(R.id.comment_image) as ImageView, imageOptions.build()
        )
    }

    fun setCommentText(text: SpannableStringBuilder) {
        (getViewById(R.id.comment_text) as TextView).apply {
            setText(text)
        }
    }

    val commentText: TextView
        get() = getViewById(R.id.comment_text) as TextView

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise it looks the view up and stores only
     * non-null results, so a missing id is searched again on the next call.
     */
    override fun getViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
