/*
 * Previews a dice item as a static image plus a one-shot effect animation with optional background
 * music. setGoodsDetail hides the widget behind the loading view, loads the image, registers
 * animationListener and downloads the item's resources. On success it stores the file paths,
 * reveals the widget and plays the animation once. While the animation runs, the listener swaps
 * the static image and play button for the animation view, and swaps them back when it ends. The
 * play button replays the animation from the stored paths, and setViewSizeOnUnLock can enlarge
 * both views afterwards.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import java.util.LinkedHashMap

/**
 * 骰子详情组件
 */
class DiceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {
    /**
     * Set from download results and read by the play button, so both stay null until a download
     * succeeds. While animFilePath is null, a click plays the sound and hides the button without
     * starting any animation.
     */
    var mp3FilePath: String? = null
    var imageFilePath: String? = null
    var animFilePath: String? = null

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_dice_detail, this)


        // Makes the widget fill its parent in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findCachedViewById(R.id.goods_play)!!.mirrorForRtl()
        findCachedViewById(R.id.dice_image_view)!!.mirrorForRtl()

        // 设置动画播放器
        findCachedViewById(R.id.dice_anim_view)!!.visibility = View.INVISIBLE
        findCachedViewById(R.id.dice_image_view)!!.visible()
        (findCachedViewById(R.id.dice_anim_view) as EffectPlayerView?)?.clearAfterFinish(true)

        // 设置点击事件
        ReplaceMethodProcessor.onClick(findCachedViewById(R.id.goods_play) as ImageView?) {
            // 播放音效
            PcAudioManager.playSoundEffect("A1")

            findCachedViewById(R.id.goods_play)!!.setVisibleOrGone(false)
            findCachedViewById(R.id.dice_anim_view)!!.visible()
            // 播放动画
            if (animFilePath != null) {
                (findCachedViewById(R.id.dice_anim_view) as EffectPlayerView?)?.also { animView ->
                    animView.visible()
                    animView.loadFile("file://$animFilePath")

                    mp3FilePath?.let { path ->
                        animView.playBackgroundMusic(path, false)
                    }

                    animView.setRepeatCount(1)
                    animView.play()
                }
            }
        }
    }

    override fun clearViews() {
        viewCache.clear()
    }

    fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        // A null goods leaves the view unchanged.
        goods ?: return
        // The whole widget stays hidden, with loading shown, until the download callback reveals
        // it.
        setVisibleOrGone(false)
        loadingView?.visible()
        // 下载资源
        StoreResDownloadManager.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                // Saved so that later clicks on the play button replay the same files.
                this@DiceDetailView.mp3FilePath = mp3FilePath
                this@DiceDetailView.animFilePath = animFilePath

                visible()
                loadingView?.setVisibleOrGone(false)


                // 自动播放动画
                if (animFilePath != null) {
                    (findCachedViewById(R.id.dice_anim_view) as EffectPlayerView?)?.also { animView ->
                        animView.visible()
                        animView.loadFile("file://$animFilePath")

                        if (mp3FilePath != null) {
                            animView.playBackgroundMusic(mp3FilePath, false)
                        }

                        animView.setRepeatCount(1)
                        animView.play()
                    }
                }
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
            }
        })

        // 隐藏播放按钮
        findCachedViewById(R.id.goods_play)!!.setVisibleOrGone(false)

        // 设置图片
        val imageUrl = goods.image
        imageUrl?.let {
            (findCachedViewById(R.id.dice_image_view) as ImageView).loadImage(it)
        }

        // 添加动画监听器
        (findCachedViewById(R.id.dice_anim_view) as EffectPlayerView).addListener(animationListener)
    }

    /**
     * Declared after the init block, so it is initialized only after init has run; init may
     * reference it only inside lambdas that run later, as the click handler would.
     */
    private val animationListener = object : EffectAnimationListener {
        override fun onAnimationStart(player: IEffectPlayer) {
            findCachedViewById(R.id.goods_play)!!.setVisibleOrGone(false)
            findCachedViewById(R.id.dice_image_view)!!.setVisibleOrGone(false)
            findCachedViewById(R.id.dice_anim_view)!!.visible()
        }

        override fun onAnimationEnd(player: IEffectPlayer) {
            findCachedViewById(R.id.goods_play)!!.visible()
            findCachedViewById(R.id.dice_image_view)!!.visible()
            // Returns to INVISIBLE, matching the initial state set in init.
            findCachedViewById(R.id.dice_anim_view)!!.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(player: IEffectPlayer) {
        }

        override fun onAnimationRepeat(player: IEffectPlayer) {
        }

        override fun onAnimationPause(player: IEffectPlayer) {
        }

        override fun onAnimationResume(player: IEffectPlayer) {
        }
    }

    /**
     * Resizes the static image to 140 dp and the animation view to 275 dp. It then pins the
     * animation view's top and bottom to the parent (id 0 is ConstraintLayout's parent id) so that
     * it centres vertically. The constraint edits take effect only when the view's params are
     * ConstraintLayout params.
     */
    fun setViewSizeOnUnLock() {
        val diceImageSize = 140f.dpToPx().roundPx()
        findCachedViewById(R.id.dice_image_view)!!.let {
            it.layoutParams.width = diceImageSize
            it.layoutParams.height = diceImageSize
        }

        val diceAnimSize = 275f.dpToPx().roundPx()
        findCachedViewById(R.id.dice_anim_view)!!.let {
            it.layoutParams.width = diceAnimSize
            it.layoutParams.height = diceAnimSize
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = 0
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = 0
        }
    }
}
