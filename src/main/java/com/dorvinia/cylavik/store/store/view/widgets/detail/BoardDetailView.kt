/*
 * Shows a store item's board preview. The init block inflates the layout, stretches the view to
 * its parent and makes the enlarge button play a sound and hand the inherited goods to
 * onPreviewClick. setGoodsDetail hides the board layout and shows the loading view, then starts a
 * resource download whose success and failure callbacks both swap them back. It also loads the
 * item image and a grade-based background without waiting for the download.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.updateVisibility
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import store.piece.drawable.getPreviewImage
import store.piece.drawable.pieceGradeFromLevel

/**
 * 说话棋盘详情预览View
 */
class BoardDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_board_detail, this)
        // Assigned after inflation, replacing any params from XML so the view fills its parent in
        // both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.goods_enlarge)) {
            // 点击放大预览图
            PcAudioManager.playSoundEffect("A1")
            // Reads the inherited goods at click time, so it passes whatever that property holds
            // then, possibly null.
            onPreviewClick?.onClick(goods)
        }
    }

    /**
     * Null goods leaves the view as it was. Otherwise the board stays hidden behind the loading
     * view until the download reports success or failure.
     */
    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        if (goods == null) return
        val parentLayout = findViewById<ConstraintLayout>(R.id.board_detail_layout)
        // parentLayout is captured by both callbacks below, which reveal it again.
        parentLayout.setVisibleOrGone(false)
        loadingView?.updateVisibility()
        StoreResDownloadManager.instance.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                // Both the success and the fail callback reveal the layout and hide the loading
                // view.
                parentLayout.updateVisibility()
                loadingView?.setVisibleOrGone(false)
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
                // 下载失败
                parentLayout.updateVisibility()
                loadingView?.setVisibleOrGone(false)
            }
        })
        // 图片
        goods.image?.let { headName ->
            val backIv = findViewById<ImageView>(R.id.board_view)
            backIv?.let {
                // Corner radius is 6dp converted to pixels and rounded by roundPx.
                LZImageLoader.getInstance()
                    .displayImage(headName, it, ImageLoaderOptions.Builder().roundedCorners(roundPx(dpToPx(6f))).build())
            }
        }
        // 大背景
        val grade = goods.grade?.pieceGradeFromLevel() ?: PieceGrade.COMMON
        findViewById<ImageView>(R.id.board_view_bg).setImageDrawable(grade.getPreviewImage())
    }

}
