/*
 * Shows a comment as an image loaded by URL and text whose links respond to taps, inflating its
 * own layout and reusing each child view after its first lookup.
 */
package com.dorvinia.cylavik.livebusiness.common.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader

class ImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The builder is kept unbuilt, so setCommentImage calls build() on each image load.
     */
    private val displayOptions = ImageLoaderOptions.Builder()
        .enableCache()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_room_image_text_view, this)
        // LinkMovementMethod makes clickable spans in the comment text respond to taps.
        findCachedView<TextView>(R.id.comment_text)!!.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setCommentImage(url: String) {
        LZImageLoader.getInstance().displayImage(url, findCachedView<ImageView>(R.id.comment_image), displayOptions.build())
    }

    fun setCommentText(text: SpannableStringBuilder) {
        findCachedView<TextView>(R.id.comment_text)!!.text = text
    }

    val commentText: TextView
        get() {
        return findCachedView(R.id.comment_text)!!
    }

    /**
     * Empties the cache so each later lookup runs findViewById again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up once and keeps it for later calls.
    private inline fun <reified T : View> findCachedView(id: Int): T? {
        // On a cache miss this falls back to findViewById; a null result is not stored, so a
        // missing id is searched again on every call.
        return (viewCache[id] ?: this.findViewById<View>(id))?.also {
            viewCache[id] = it
        } as T?
    }
}
