/*
 * Previews a chess store item, with a play button that opens its animation preview. setGoodsDetail
 * uses the same download flow as the other detail views: the content layout stays hidden and the
 * loader switched until StoreResDownloadManager reports success. At that point the play button is
 * shown only if a non-empty animation file path came back. The item image is shown at once, and
 * setViewSizeOnUnLock re-anchors the content layout to the parent's top and bottom.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.updateVisibility
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * 棋盘详情预览View
 */
class ChessDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_chess_detail, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.goods_play)) {
            // 点击动效预览
            PcAudioManager.playSoundEffect("A1")
            // Hands the base class's goods to onPreviewClick; nothing happens when no listener is
            // set.
            onPreviewClick?.onClick(goods)
        }
        findViewById<ImageView>(R.id.goods_play).mirrorForRtl()
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        if(goods == null) return
        val parentLayout = findViewById<ConstraintLayout>(R.id.chess_layout)
        parentLayout.setVisibleOrGone(false)
        loadingView?.updateVisibility()
        StoreResDownloadManager.instance.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                parentLayout.updateVisibility()
                loadingView?.setVisibleOrGone(false)
                // For example, a null or empty animFilePath hides the play button, and a path such
                // as a downloaded file location shows it.
                findViewById<ImageView>(R.id.goods_play).setVisibleOrGone(!animFilePath.isNullOrEmpty())
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
            }
        })
        // 图片
        findViewById<ImageView>(R.id.chess_view)?.also {
            // The image load starts at once, before and apart from the download above.
            LZImageLoader.getInstance().displayImage(goods.image, it)
        }
    }

    fun setViewSizeOnUnLock(){
        // Only ConstraintLayout.LayoutParams are changed, in place; null params or any other type
        // leave the layout as it is.
        findViewById<ConstraintLayout>(R.id.chess_layout).layoutParams?.apply {
            if (this is ConstraintLayout.LayoutParams) {
                // 解锁后把这两条约束都指向父布局（0 即 PARENT_ID）
                bottomToBottom = 0
                topToTop = 0
            }
        }

    }
}
