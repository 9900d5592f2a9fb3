/*
 * Previews a chat bubble item by applying its text colour to a sample text view and fetching its
 * large image as a bitmap with Glide. While loading, the text and bubble views are hidden and the
 * loader is switched with updateVisibility. When the bitmap arrives they are restored and the
 * bitmap goes to NineDrawableTool, whose listener sets the resulting drawable as the bubble view's
 * background. The current Glide target is kept in bubbleBitmapTarget, so each new request first
 * clears the previous one.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvinia.cylavik.common.base.utils.nineParsers.NineDrawableTool
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.updateVisibility
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

/**
 * 气泡详情预览View
 */
class BubbleDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {
    /**
     * RESOURCE keeps the decoded image on disk rather than the raw download, so repeat previews of
     * the same URL can skip decoding.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /**
     * Holds the target of the latest request; clearing it before each new load keeps a slower
     * earlier image from landing after a newer one.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bubble_detail, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        if (goods == null) return
        goods.bubbleTextColor?.apply {
            // The stored colour has no leading hash, e.g. "FF3366" becomes "#FF3366"; a malformed
            // value makes Color.parseColor throw IllegalArgumentException.
            findViewById<TextView>(R.id.bubble_text_view).setTextColor(Color.parseColor("#$this"))
        }

        // A missing large image returns here after the colour is set, leaving visibility and any
        // earlier bubble untouched.
        val bubbleUrl = goods.largeImage ?: return
        loadBubbleUrl(bubbleUrl)

    }

    private fun loadBubbleUrl(bubbleUrl: String?) {
        if (bubbleUrl == null) return
        findViewById<TextView>(R.id.bubble_text_view)?.setVisibleOrGone(false)
        findViewById<ImageView>(R.id.bubble_view)?.setVisibleOrGone(false)
        loadingView?.updateVisibility()
        // Glide.clear cancels the earlier request and releases its target before the replacement
        // is built.
        bubbleBitmapTarget?.apply { Glide.with(context).clear(this) }
        bubbleBitmapTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                findViewById<TextView>(R.id.bubble_text_view)?.updateVisibility()
                findViewById<ImageView>(R.id.bubble_view)?.updateVisibility()
                loadingView?.setVisibleOrGone(false)
                loadNineDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }.also {
            Glide.with(context).asBitmap().load(bubbleUrl).apply(requestOptions).into(it)
        }
    }

    private fun loadNineDrawable(bitmap: Bitmap) {
        // The stretchable bubble drawable comes back through nineImageListener rather than as a
        // return value.
        NineDrawableTool.loadCommentBubbleByWidth(context, bitmap, nineImageListener)
    }

    /**
     * A null drawable is ignored, so the previous background stays in place.
     */
    private val nineImageListener = NineDrawableTool.LoadNineImagetListener {
        it?.apply {
            // Lets the drawable flip horizontally in right-to-left layouts, so the bubble shape
            // follows the layout direction.
            isAutoMirrored = true
            findViewById<ImageView>(R.id.bubble_view).background = this
        }
    }
}
