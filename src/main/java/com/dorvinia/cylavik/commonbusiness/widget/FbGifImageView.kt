/*
 * Shows either a static image or an animated GIF in one frame by stacking two full-size child
 * views and switching which one is visible. display is the entry point: it routes by URL suffix to
 * loadGif or loadImage, and each of those hides the other child first. Both paths read the same
 * ImageOptions and translate them for their own loader, and clearImages hides both children and
 * drops their drawables.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.widget.FrameLayout
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.utils.FbImageLoader
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.lzlogan.Logz
import pl.droidsonroids.gif.GifImageView

// 根据地址后缀选择普通图片或 GIF 展示
open class FbGifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Indexed by the integer read from the scaleType attribute, so the order must match that
         * attribute's values; for example, 6 selects CENTER_CROP.
         */
        private val SCALE_TYPES = arrayOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
        )
    }

    protected val imageView: ImageView
    protected val gifImageView: GifImageView

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.FbGifImageView,
            defStyleAttr,
            0
        )
        // -1 means the attribute was not set, which leaves ImageView's default scale type in
        // place.
        val scaleType = ta.getInt(R.styleable.FbGifImageView_scaleType, -1)
        imageView = ImageView(context)
        if (scaleType >= 0) {
            imageView.scaleType = SCALE_TYPES[scaleType]
        }
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        gifImageView = GifImageView(context)
        addView(gifImageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (isInEditMode) {
            imageView.setImageResource(R.drawable.default_user_cover)
        }
    }

    private fun loadImage(key: String?, options: ImageOptions?) {
        Logz.tag("FbGifImageView").d("loadImage: $key imageview: $imageView gifImageView: $gifImageView")
        imageView.setVisibleOrGone(true)
        gifImageView.setVisibleOrGone(false)

        imageView.displayImage2(
            key, options?.run {
                ImageLoaderOptions.Builder().apply {
                    // Size is applied only when both width and height are present.
                    options.size?.width?.let { sizeWidth -> options.size?.height?.let { sizeHeight -> setSize(sizeWidth, sizeHeight) } }
                    options.placeholderDrawable?.let { setFallbackDrawable(it) }
                    setFallbackResId(options.errorRes)
                    // Border mode means a center-crop with no rounding; otherwise the radius gives
                    // rounded corners.
                    if (isBorder) {
                        centerCrop()
                    } else {
                        roundedCorners(options.radius)
                    }
                }.build()
            }
        )
    }

    fun loadGif(key: String, options: ImageOptions? = null) {
        Logz.tag("FbGifImageView").d("loadGif: $key imageview: $imageView gifImageView: $gifImageView")
        imageView.setVisibleOrGone(false)
        gifImageView.setVisibleOrGone(true)
        // The placeholder is set directly on the GIF view because FbImageLoader.loadGif takes no
        // placeholder argument.
        options?.run {
            placeholderDrawable?.let {
                gifImageView.setImageDrawable(it)
            }
        }
        // Missing options fall back to no border and radius 0, and the width is read at call time,
        // so it is 0 before the view is laid out.
        FbImageLoader.loadGif(
            key,
            gifImageView,
            options?.isBorder?:false,
            options?.radius?:0,
            gifImageView.width)
    }

    fun display(url: String?, options: ImageOptions? = null) {
        // The check is case-sensitive and needs no dot: "a.gif" goes to loadGif, while "a.GIF" and
        // a null URL go to loadImage.
        if (url?.endsWith("gif") == true) {
            loadGif(url, options)
        } else {
            loadImage(url, options)
        }
    }


    fun clearImages() {
        imageView.setVisibleOrGone(false)
        gifImageView.setVisibleOrGone(false)
        imageView.setImageDrawable(null)
        gifImageView.setImageDrawable(null)
    }
}
