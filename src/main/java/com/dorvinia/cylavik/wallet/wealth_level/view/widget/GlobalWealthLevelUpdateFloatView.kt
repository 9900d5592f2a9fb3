/*
 * Shows a floating level-up banner: assigning crownUpBroadcastInfo hides the view, loads the
 * effect file from its animateUrl and, once that succeeds, fills the text view and loads the
 * user's portrait. Only when a portrait bitmap arrives is it swapped into the effect's "head"
 * layer, played once and faded in. Callers end the banner with fadeOut and a completion callback.
 * Every method reaches child views through the cachedViews map, which clearCachedViews empties.
 */
package com.dorvinia.cylavik.wallet.wealth_level.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import com.dorvinia.cylavik.common.base.views.widget.MarqueeControlTextView
import com.dorvinia.cylavik.commonbusiness.utils.DisplayUtils
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.wallet.R

class GlobalWealthLevelUpdateFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "GlobalWealthLevelUpdateFloatView"
        const val ANIMATION_DURATION = 250L
    }

    /**
     * Filled lazily by findCachedView, keyed by view id, so repeated lookups skip findViewById.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    private var broadcastInfo: CrownUpBroadcastInfo? = null

    /**
     * The setter restarts the whole show sequence on every assignment, even with the same value;
     * assigning null only leaves the view transparent.
     */
    var crownUpBroadcastInfo: CrownUpBroadcastInfo?
        get() = broadcastInfo
        set(value) {
            broadcastInfo = value
            showAnimation()
        }

    // 淡入动画开始前回调
    var startCallback: (() -> Unit)? = null

    init {
        // Attaches the layout's children directly under this ConstraintLayout, so findViewById on
        // this view finds them.
        inflate(context, R.layout.global_wealth_level_update_float_view, this)
    }

    private fun showAnimation() {
        // Kept invisible until fadeIn; if any later step stops early, the banner stays
        // transparent.
        alpha = 0f
        // Without an animateUrl nothing is loaded and the view stays hidden.
        broadcastInfo?.animateUrl?.let { url ->
            val animateView = findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView
            animateView.setFileListener(object : EffectFileListener {
                // Load errors are ignored, leaving the banner transparent.
                override fun onError(errorMsg: String, player: IEffectPlayer) {
                }

                override fun onSuccess(url: String, player: IEffectPlayer) {

                    // Right-to-left layouts use descAr, others use desc; a null description leaves
                    // the text view unchanged.
                    val isRtl = LayoutDirectionUtils.isRtl()
                    (if (isRtl) {
                        crownUpBroadcastInfo?.descAr
                    } else {
                        crownUpBroadcastInfo?.desc
                    })?.let { desc ->
                        val text = desc.replace("[username]", crownUpBroadcastInfo?.simpleuser?.name ?: "")
                            .replace("[level]", (crownUpBroadcastInfo?.level ?: 1).toString())
                        // Placeholders are substituted before HTML parsing, e.g. "[username]
                        // reached [level]" with name "Ann" and a null level gives "Ann reached 1".
                        val spanned = DisplayUtils.fromHtml(text)
                        (findCachedView(R.id.tv_wealth_level_up) as MarqueeControlTextView).text = spanned
                    }
                    // A missing portrait becomes an empty string, which loadPortraitBitmap answers
                    // with null.
                    val portrait = crownUpBroadcastInfo?.simpleuser?.portrait ?: ""
                    loadPortraitBitmap(portrait) { bitmap ->
                        val bitmaps = mutableListOf<ImageLayer>()
                        // A null bitmap skips play and fadeIn entirely.
                        bitmap?.let {
                            // The "head" key selects which image layer of the effect the portrait
                            // replaces.
                            bitmaps.add(ImageLayer.generate("head", bitmap))
                            (findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView).setReplacement(bitmaps)
                            (findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView).clearAfterFinish(false)
                            (findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView).setRepeatCount(1)
                            (findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView).play()
                            // Fading in starts right after play, so the banner appears with the
                            // effect already running.
                            fadeIn()
                        }
                    }
                    (findCachedView(R.id.wealth_level_up_anim) as EffectPlayerView).removeFileListener()
                }
            })
            // Loading starts only after the listener is set, so onSuccess is not missed.
            animateView.loadFile(url)
        }

    }

    /**
     * Calls back exactly once per request: null for an empty url or a load exception, otherwise
     * the loaded bitmap, which may itself be null.
     */
    private fun loadPortraitBitmap(
        url: String,
        callback: (Bitmap?) -> Unit
    ) {
        Logz.tag(TAG).d("getUserPortraitBitmap: url = $url")
        if (url.isEmpty()) {
            callback(null)
            return
        }
        LZImageLoader.getInstance().loadImage(
            url,
            object : ImageLoadingListener {
                override fun onException(
                    url: String?,
                    view: View?,
                    e: Exception?
                ) {
                    Logz.tag(TAG).d("getUserPortraitBitmap: onException url = $url ${e?.message ?: "empty message"}")
                    callback(null)
                }

                override fun onResourceReady(
                    url: String?,
                    view: View?,
                    loadedImage: Bitmap?
                ) {
                    Logz.tag(TAG).d("getUserPortraitBitmap: onResourceReady url = $url")
                    callback(loadedImage)
                }
            }
        )
    }

    private fun fadeIn() {
        // Notifies the owner before the alpha change begins.
        startCallback?.invoke()
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
            duration = ANIMATION_DURATION
        }
        alphaAnimator.start()
    }

    fun fadeOut(callback: () -> Unit) {
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    // Runs only on animation end; the cancel handler does nothing, so a cancelled
                    // fade never calls back.
                    callback()
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
            duration = ANIMATION_DURATION
        }
        alphaAnimator.start()
    }

    fun clearCachedViews() {
        // Later lookups query the view hierarchy again and refill the map.
        cachedViews.clear()
    }

    fun findCachedView(id: Int): View? {
        // A view that findViewById cannot find is not cached, so each later call searches again.
        return cachedViews[id] ?: findViewById<View>(id)?.also {
            cachedViews[id] = it
        }
    }
}
