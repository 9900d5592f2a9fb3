/*
 * Displays one store sub-category tile: a fixed square that fills its title and badge views from
 * the assigned item, then loads the item's icon in the background and plays it inside an animated
 * effect. Rendering runs whenever data is set and again on each attach. Each render cancels the
 * previous icon job, so only the latest item's icon reaches the effect view. The icon job runs in
 * the hosting activity's lifecycle scope.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.store.store.bean.isNewGoods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.roundToInt

class GoodsSubCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "GoodsSubCategoryView"
    }

    init {
        inflate(context, R.layout.goods_category_item_product, this)
        // Both sides use the same rounded value, so the tile stays square.
        layoutParams = ViewGroup.LayoutParams(
            120f.dpToPx().roundToInt(),
            120f.dpToPx().roundToInt()
        )
    }

    /**
     * Keeps the icon coroutine from the latest render so the next render can cancel it before
     * starting another.
     */
    private var renderJob: Job? = null

    var data: GoodsSubCategoryItem? = null
        set(value) {
            field = value
            // Setting null stores it, but render returns early and the views keep showing the
            // previous item.
            render()
        }

    // Resolves with null when the url is empty or the image fails to load
    private suspend fun loadBitmap(imageUrl: String): Bitmap?  = suspendCancellableCoroutine<Bitmap?> {
        if (imageUrl.isEmpty()) {
            it.resume(null)
            return@suspendCancellableCoroutine
        }
        LZImageLoader.getInstance().loadImage(imageUrl, object : ImageLoadingListener {
            override fun onResourceReady(url: String?, view: View?, loadedImage: Bitmap?) {
                it.resume(loadedImage)
            }

            override fun onException(url: String?, view: View?, e: Exception?) {
                it.resume(null)
            }
        })
    }

    private fun render() {
        val goods = data ?: return
        findViewById<StrokeStyleTextView>(R.id.tv_sub_category_title).text = goods.title.toString()
        findViewById<View>(R.id.item_red_dot_view).setVisibleOrGone(goods.badge.isNewGet())
        // Reads the dot's visibility set on the line above, so the new-goods tag appears only when
        // the red dot is hidden and the two badges never show together.
        findViewById<ImageView>(R.id.iv_tag).setVisibleOrGone(goods.badge.isNewGoods() && findViewById<View>(R.id.item_red_dot_view).visibility != VISIBLE)
        renderJob?.cancel()
        // If the context is not a BaseActivity, no job starts and no icon animation plays, though
        // title and badges still update.
        renderJob = (context as? BaseActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
            // Only a non-null bitmap starts the effect; an empty or failed icon leaves the effect
            // view as it was.
            loadBitmap(goods.icon.orEmpty())?.let {
                findViewById<EffectPlayerView>(R.id.anim_bg).apply {
                    loadFile("pag/store_home_item_flash.pag")
                    setReplacement(
                        buildList {
                            // The bitmap is supplied as the replacement for the layer named
                            // "picture" in the loaded effect file.
                            add(ImageLayer.generate("picture", it))
                        }
                    )
                    play()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-renders the current data on attach; with no data set this returns at once.
        render()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
