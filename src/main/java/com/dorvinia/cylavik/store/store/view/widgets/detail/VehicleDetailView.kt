/*
 * Shows a vehicle item's detail. The content stays hidden behind a loading view until the item's
 * resources finish downloading, while its image loads into vehicle_image_view at the same time. A
 * play button, shown only when the item has an animation URL, plays a sound and passes the goods
 * property to the preview click listener. setViewSizeOnUnLock re-anchors the content to its
 * parent.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrGoneWithAnimation
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.widget_vehicle_detail.view.*

class VehicleDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_vehicle_detail, this)
        // The inflated root is this view itself, so it is made to fill its parent.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ReplaceMethodProcessor.onClick(goods_play) {
            PcAudioManager.playSoundEffect("A1")
            onPreviewClick?.onClick(goods)
        }
        goods_play.mirrorForRtl()
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        // A null item leaves the view as it was.
        goods?.let {
            vehicle_layout.setVisibleOrGone(false)
            loadingView?.setVisibleOrGoneWithAnimation()
            // The content is revealed only when the download succeeds. The image load below starts
            // without waiting for the download.
            StoreResDownloadManager.downloadGoods(it, object : DownloadDispatchListener{
                override fun onDownloadSuccess(
                    mp3FilePath: String?,
                    imageFilePath: String?,
                    animFilePath: String?,
                    goodsInfoItem: GoodsInfoItem
                ) {
                    vehicle_layout.setVisibleOrGoneWithAnimation()
                    loadingView?.setVisibleOrGone(false)
                }

                override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
                }
            })
            vehicle_image_view?.let {
                LZImageLoader.getInstance().displayImage(goods.image, it)
            }
            // The play button is hidden when animateUrl is null or empty.
            goods_play
                .setVisibleOrGone(!goods.animateUrl.isNullOrEmpty())
        }
    }

    // Pins vehicle_layout's top and bottom to the parent (0 is ConstraintLayout's PARENT_ID),
    // which centers it vertically. If its params are not ConstraintLayout params, nothing happens.
    // The params are changed in place, so the new anchoring shows on the next layout pass.
    fun setViewSizeOnUnLock() {
        var layouParams = vehicle_layout.layoutParams
        layouParams = layouParams as? ConstraintLayout.LayoutParams
        layouParams?.let {
            it.bottomToBottom = 0
            it.topToTop = 0
        }
    }
}
