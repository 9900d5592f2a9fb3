/*
 * Shows a full-screen preview of a store goods item, choosing a card, animation or vehicle
 * presentation from the item's prop type in showGoodsPreview. Each path asks
 * StoreResDownloadManager for the item's files and, in the success callback, switches between the
 * card preview view and the animation layout before loading and playing. The vehicle path first
 * fetches the current user's profile, then loads the avatar through a suspending wrapper around
 * the image loader and places it and a formatted name into the effect before playing. Tapping the
 * preview layout hides the widget and clears both players, and download failures are ignored.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.visibleDefault
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import store.piece.drawable.pieceGradeFromLevel

class GoodsPreviewWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.goods_preview_widget, this)
        // Tapping the backdrop plays a sound, hides the whole widget and clears both the effect
        // player and the card preview, so a later preview starts empty.
        ReplaceMethodProcessor.onClick(findViewById<ConstraintLayout>(R.id.preview_layout)) {
            PcAudioManager.playSoundEffect("A1")
            this.visibleOrGone(false)
            findViewById<EffectPlayerView>(R.id.anim_preview_view).clear()
            findViewById<CardPreviewView>(R.id.card_preview_view).clearPreview()
        }
    }

    /**
     * The card view is shown and labelled with name and grade at once, before any files arrive;
     * showPreview runs only after a successful download, so on failure the card keeps just its
     * text.
     */
    private fun showCardPreview(goods: GoodsInfoItem) {
        this.visibleDefault()
        findViewById<CardPreviewView>(R.id.card_preview_view).visibleDefault()
        findViewById<ConstraintLayout>(R.id.anim_image_layout).visibleOrGone(false)
        findViewById<CardPreviewView>(R.id.card_preview_view).setGoodsInfo(
            goods.name,
            goods.grade?.pieceGradeFromLevel())
        StoreResDownloadManager.instance.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                findViewById<CardPreviewView>(R.id.card_preview_view).showPreview(imageFilePath, animFilePath, mp3FilePath)
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
            }
        })
    }

    /**
     * Unlike the card path, nothing becomes visible until the download succeeds, so a failed
     * download leaves the widget as it was.
     */
    private fun showAnimPreview(goods: GoodsInfoItem) {
        StoreResDownloadManager.instance.downloadGoods(goods, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                this@GoodsPreviewWidget.visibleDefault()
                findViewById<CardPreviewView>(R.id.card_preview_view).visibleOrGone(false)
                findViewById<ConstraintLayout>(R.id.anim_image_layout).visibleDefault()
                // With no animation path the layout is still shown but nothing is loaded or
                // played; the looping music starts only alongside an animation.
                if (animFilePath != null) {
                    findViewById<EffectPlayerView>(R.id.anim_preview_view).loadFile("file://$animFilePath")
                    if (mp3FilePath != null) {
                        findViewById<EffectPlayerView>(R.id.anim_preview_view).playBackgroundMusic(
                            mp3FilePath,
                            true
                        )
                    }
                    findViewById<EffectPlayerView>(R.id.anim_preview_view).play()
                }
            }
            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {

            }
        })
    }

    private fun showVehiclePreview(goods: GoodsInfoItem){
        // guards against showing the vehicle preview more than once
        var hasShow = false
        (context as? FragmentActivity)?.lifecycleScope?.let {
            // Needs the context to be a FragmentActivity, because its lifecycleScope runs the
            // profile request; with any other context nothing is requested and no preview appears.
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(it,
                SessionStorage.getSessionDBHelper()?.currentUid.toString()) {
                val userName = it?.userInfo?.name
                val userHeader = it?.userInfo?.portrait
                if (userName != null && userHeader != null) {
                    if (!hasShow) {
                        StoreResDownloadManager.instance.downloadGoods(goods, object : DownloadDispatchListener {
                            override fun onDownloadSuccess(
                                mp3FilePath: String?,
                                imageFilePath: String?,
                                animFilePath: String?,
                                goodsInfoItem: GoodsInfoItem
                            ) {
                                this@GoodsPreviewWidget.visibleDefault()
                                findViewById<CardPreviewView>(R.id.card_preview_view).visibleOrGone(false)
                                findViewById<ConstraintLayout>(R.id.anim_image_layout).visibleDefault()
                                (context as? FragmentActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
                                    // Runs on the main dispatcher in the activity's
                                    // lifecycleScope; if the avatar comes back null, because of an
                                    // empty URL or a load error, the animation is never loaded or
                                    // played, though the layout was already made visible.
                                    val bitmap = loadBitmap(userHeader)
                                    if (bitmap != null) {
                                        if (animFilePath != null) {
                                            findViewById<EffectPlayerView>(R.id.anim_preview_view).loadFile("file://$animFilePath")
                                            // The avatar fills an image layer keyed "head" and the
                                            // room-entry message with the user's name fills a text
                                            // layer keyed "text"; these replacements are set after
                                            // loadFile and before play.
                                            findViewById<EffectPlayerView>(R.id.anim_preview_view).setReplacement(mutableListOf(ImageLayer.generate("head", bitmap),
                                                TextLayer.generate("text", R.string.store_vehicle_enter_the_room.getFormattedString(userName))))
                                            if (mp3FilePath != null) {
                                                findViewById<EffectPlayerView>(R.id.anim_preview_view).playBackgroundMusic(
                                                    mp3FilePath,
                                                    true
                                                )
                                            }
                                            findViewById<EffectPlayerView>(R.id.anim_preview_view).play()
                                        }
                                    }
                                }
                            }

                            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
                            }
                        })
                    }
                    // Set only when both name and portrait are present, so a profile callback
                    // lacking either leaves it false and a later complete one can still start the
                    // preview.
                    hasShow = true
                }
            }
        }
    }

    /**
     * Turns the listener-based image loader into a suspend call: both listener methods resume the
     * continuation, and an error resumes with null instead of throwing, so callers only check for
     * null.
     */
    private suspend fun loadBitmap(url: String): Bitmap? {
        return suspendCancellableCoroutine { continuation ->
            if (url.isEmpty()) {
                continuation.resumeWith(Result.success(null))
                return@suspendCancellableCoroutine
            }
            LZImageLoader.getInstance().loadImage(url, object : ImageLoadingListener {
                override fun onResourceReady(
                    url: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    continuation.resumeWith(Result.success(loadedImage))
                }

                override fun onException(
                    url: String?,
                    view: View?,
                    e: Exception?
                ) {
                    continuation.resumeWith(Result.success(null))
                }
            })
        }
    }

    /**
     * Prop types 8 and 10001 get the card preview, 4 the vehicle preview and 10002 the animation
     * preview; any other type does nothing and the widget keeps its current state.
     */
    fun showGoodsPreview(goodsIngo: GoodsInfoItem) {
        when (goodsIngo.propType) {
            8, 10001 -> {
                showCardPreview(goodsIngo)
            }
            4 -> {
                showVehiclePreview(goodsIngo)
            }
            10002 -> {
                showAnimPreview(goodsIngo)
            }
            else -> {
            }
        }
    }
}
