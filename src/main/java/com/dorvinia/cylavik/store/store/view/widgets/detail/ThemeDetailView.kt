/*
 * Shows a theme item's detail. A loading view covers the content until the item's image loads into
 * theme_view with rounded corners, and then the content fades in. The backdrop behind the image is
 * picked from the item's grade. Tapping the enlarge button plays a sound and passes the goods
 * property's value at tap time to the preview click listener.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrGoneWithAnimation
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.widget_theme_detail.view.*
import store.piece.drawable.getPreviewImage
import store.piece.drawable.pieceGradeFromLevel

class ThemeDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_theme_detail, this)
        // The inflated root is this view itself, so it is made to fill its parent.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ReplaceMethodProcessor.onClick(goods_enlarge) {
            PcAudioManager.playSoundEffect("A1")
            onPreviewClick?.onClick(goods)
        }
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        Logz.d("ThemeDetailView setGoodsDetail goods = $goods")
        // Each call hides the content and shows the loading view first, so a previous item is not
        // shown while the new image loads. If goods, its image or theme_view is null, no load
        // starts and the loading view stays up.
        theme_detail_layout.setVisibleOrGone(false)
        loadingView?.setVisibleOrGoneWithAnimation()
        goods?.image?.let { image ->
            theme_view?.let {
                LZImageLoader.getInstance().displayImage(
                    image, it,
                    ImageLoaderOptions.Builder()
                        .roundedCorners(6F.dpToPx().roundPx())
                        .build(),
                    object : ImageLoadListener<String, Bitmap> {
                        override fun onResourceReady(
                            model: String?,
                            view: View?,
                            resource: Bitmap?
                        ) {
                            Logz.d("ThemeDetailView setVisible goods = $goods")
                            // Only a successful image load reveals the content and hides the
                            // loading view.
                            theme_detail_layout.setVisibleOrGoneWithAnimation()
                            loadingView?.setVisibleOrGone(false)
                        }

                        override fun onException(url: String?, view: View?, e: Exception?) {
                        }

                    }
                )
            }
        }

        // The backdrop is set at once and does not wait for the image load. A missing goods or
        // grade, or a grade that maps to no PieceGrade, falls back to COMMON.
        theme_view_bg.apply {
            setImageDrawable(
                (goods?.grade?.pieceGradeFromLevel() ?: PieceGrade.COMMON).getPreviewImage()
            )
        }
    }

    override fun setVisibility(visibility: Int) {
        Logz.d("ThemeDetailView setVisibility visibility = $visibility")
        super.setVisibility(visibility)
    }
}
