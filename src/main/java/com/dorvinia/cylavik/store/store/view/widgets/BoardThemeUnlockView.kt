/*
 * Shows a store item's unlock preview: a card background chosen from the item's grade, a rounded
 * static image and, after the item's files are downloaded, either a played animation file or the
 * downloaded image. setData drives it all: it resets visibility, sets the background and an
 * optional early image, attaches the shared effect listener, then asks StoreResDownloadManager for
 * the goods files and swaps the image and player views in the success callback.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import store.piece.drawable.getPreviewImage
import store.piece.drawable.pieceGradeFromLevel

class BoardThemeUnlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The layout must be inflated before the child views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.board_theme_unlock_view, this)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this lookup sees the
     * inflated layout only because it sits below the init block.
     */
    var image: ImageView = findViewById(R.id.iv_unlock_view)
    var animPath: String? = null
    private val effectListener = EffectStateListener()
    var effectPlayerView: EffectPlayerView = findViewById(R.id.effect_unlock_view)

    /**
     * Each call starts by hiding the player and showing this view, so calling again for another
     * item resets what the last call showed.
     */
    fun setData(goods: GoodsInfoItem) {
        effectPlayerView.setVisibleOrGone(false)
        this.setVisibleOrGone(true)

        // A null grade or missing preview makes the chain yield null, which clears any earlier
        // background.
        findViewById<View>(R.id.card_preview_bg).background = goods.grade?.pieceGradeFromLevel()?.getPreviewImage()
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // The 8 dp corner radius is converted to pixels once and reused for both the early image
        // and the downloaded one.
        val options = ImageLoaderOptions.Builder().roundedCorners(8f.dpToPx().roundPx()).build()

        // The image is shown before the download only when the item has no animation URL and a
        // non-empty largeImage; otherwise the view waits for the download callback.
        if (goods.animateUrl.isNullOrEmpty() && StringUtils.isNotEmpty(goods.largeImage)) {
            image.displayImage2(goods.image, options)
        }

        // One listener for every call; addListener ignores it once it is already added.
        effectPlayerView.addListener(effectListener)
        StoreResDownloadManager.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(mp3FilePath: String?, imageFilePath: String?, animFilePath: String?, goodsInfoItem: GoodsInfoItem) {
                if (animFilePath != null) {
                    this@BoardThemeUnlockView.animPath = animFilePath
                    image.setVisibleOrGone(false)
                    effectPlayerView.setVisibleOrGone( true)
                    effectPlayerView.loadFile("file://" + animPath)
                    effectPlayerView.setRepeatCount(0)
                    effectPlayerView.play()

                }
                // When both paths arrive, this block runs last, so the image ends visible and the
                // player view hidden.
                if (imageFilePath != null) {
                    image.visible()
                    effectPlayerView.setVisibleOrGone(false)
                    image.displayImage2(imageFilePath, options)
                }
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {

            }
        })
    }

    class EffectStateListener : EffectAnimationListener {


        override fun onAnimationRepeat(player: IEffectPlayer) {

        }

        override fun onAnimationCancel(player: IEffectPlayer) {

        }

        override fun onAnimationEnd(player: IEffectPlayer) {

        }

        override fun onAnimationStart(player: IEffectPlayer) {

        }

        override fun onAnimationPause(player: IEffectPlayer) {

        }

        override fun onAnimationResume(player: IEffectPlayer) {

        }

    }
}
