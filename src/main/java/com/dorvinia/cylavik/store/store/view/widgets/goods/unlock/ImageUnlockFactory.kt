/*
 * Builds an ImageView unlock preview and loads the goods picture into it with LZImageLoader,
 * reporting success or failure through the factory's listener. The layout provider decides both
 * which image field is used and which loader options are passed.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import kotlin.math.roundToInt

/**
 * 图片的解锁工厂
 */
class ImageUnlockFactory(context: Context, goods: GoodsInfoItem) : UnlockViewFactory(context, goods) {
    /**
     * @param isLimitTime 是否限时,true则设置marginBottom
     */
    override fun createView(isLimitTime: Boolean): View {
        val imageView = ImageView(context)
        val layoutParams = FrameLayout.LayoutParams(goodsLayoutParams.goodsWidth, goodsLayoutParams.goodsHeight, Gravity.CENTER)
        imageView.layoutParams = layoutParams
        // CENTER_INSIDE shrinks a larger bitmap to fit but never enlarges a smaller one.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Screen-width and full-width providers get largeImage; every other provider gets the
        // image field.
        val url = if (goodsLayoutParams is ScreenWidthLayoutParams || goodsLayoutParams is FullWidthLayoutParams) goods.largeImage else goods.image
        // Those wide layouts also ask for caching, asGif, the exact view size and 8dp rounded
        // corners; every other layout passes null options.
        val imageOptions: ImageLoaderOptions? = if (goodsLayoutParams is ScreenWidthLayoutParams || goodsLayoutParams is FullWidthLayoutParams) {
            ImageLoaderOptions.Builder()
                .enableCache()
                .setSize(goodsLayoutParams.goodsWidth, goodsLayoutParams.goodsHeight)
                .asGif()
                .roundedCorners(8f.dpToPx().roundToInt())
                .build()
        } else {
            null
        }
        LZImageLoader.instance().loadImage(url, imageOptions, object : ImageLoadListener<String?, Bitmap?> {
            override fun onResourceReady(model: String?, view: View?, resource: Bitmap?) {
                // A null bitmap counts as neither success nor failure: the listener is not called
                // and the view stays empty. On success the listener fires before the bitmap is
                // set.
                resource?.let {
                    listener?.invoke(true)
                    imageView.setImageBitmap(it)
                }
            }

            override fun onException(url: String?, view: View?, e: Exception?) {
                listener?.invoke(false)
            }
        })
        if (isLimitTime) {
            imageView.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)
        }
        return imageView
    }
}
