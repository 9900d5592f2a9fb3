/*
 * Shows a dimmed full-screen overlay that reveals a mystery-box reward and then a guide tip.
 * show() stores the fragment, response and click listener and starts loading the box image. The
 * loaded bitmap is put into two effect players, and the first player's start and end events drive
 * the rest of the sequence: timed fades of the congratulation art and texts, and guide tips after
 * a further 500 ms. An image-load or effect-file error hides the whole overlay. onAttachedToWindow
 * reads the response and listener, so show() must run before the view is attached.
 */
package com.dorvinia.cylavik.liveroom.common.view.tips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import effectlistener.EffectAnimationAdapter

class GameRewardMysterBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Name of the layer in both effect files whose content is replaced by the downloaded
         * bitmap.
         */
        const val PICTURE_LAYER_NAME = "picture"
    }

    /**
     * These three are set only by show(), and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: OnClickListener
    private lateinit var mysterBoxInfo: ResponseMysterBoxOpen
    private lateinit var fragment: Fragment

    /**
     * Being clickable makes the overlay consume touches, so views underneath get no clicks while
     * it is shown.
     */
    init {
        inflate(context, R.layout.live_room_view_game_reward_myster_box, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_50))
        isClickable = true
    }

    /**
     * The view becomes visible at once, but the animation waits for the image load to finish.
     */
    fun show(baseFragment: Fragment, responseMysterBoxOpen: ResponseMysterBoxOpen, onClickListener: OnClickListener) {
        this.fragment = baseFragment
        this.mysterBoxInfo = responseMysterBoxOpen
        this.clickListener = onClickListener
        isVisible = true
        getImgBitmapToStartAnim()
    }

    /**
     * The image is cached by the loader, and a failed load hides the overlay, so the chest effect
     * never plays without the image step completing.
     */
    private fun getImgBitmapToStartAnim() {
        LZImageLoader.getInstance().loadImage(
            mysterBoxInfo.imageUrl,
            ImageLoaderOptions.Builder()
                .enableCache()
                .build(),
            object : ImageLoadingListener {
                override fun onException(url: String?, view: View?, e: java.lang.Exception?) {
                    isGone = true //爆了就隐藏
                }

                override fun onResourceReady(url: String?, view: View?, loadedImage: Bitmap?) {
                    playTreasureChestAnimation(loadedImage)
                }
            }
        )
    }


    /**
     * If the bitmap is null, both replacement lists are empty and the effects play with their own
     * layer content.
     */
    private fun playTreasureChestAnimation(replaceBitmap: Bitmap?) {
        findViewById<EffectPlayerView>(R.id.walrus_view_treasure_chest_1).apply {
            clear()
            // Only the first player gets this listener, so its start and end events alone decide
            // when texts fade in and when tips appear.
            addListener(effectPlayerListener)
            setFileListener(object : EffectFileListener {
                override fun onSuccess(url: String, player: IEffectPlayer) {

                }

                override fun onError(errorMsg: String, player: IEffectPlayer) {
                    this@GameRewardMysterBoxView.isGone = true //爆了就隐藏
                }
            })
            setRepeatCount(1)
            loadFile("pag/game_guide_treasure_chest_1.pag")
            setReplacement(buildList {
                replaceBitmap?.run { add(ImageLayer.generate(PICTURE_LAYER_NAME, this)) }
            })
            play()
        }

        findViewById<EffectPlayerView>(R.id.walrus_view_treasure_chest_2).apply {
            clear()
            loadFile("pag/game_guide_treasure_chest_2.pag")
            setRepeatCount(0)
            setReplacement(buildList {
                replaceBitmap?.run { add(ImageLayer.generate(PICTURE_LAYER_NAME, this)) }
            })
            play()
        }
        // The guide node update and screen tracking run as soon as playback is requested, not when
        // it ends.
        showRewardTipsDialog()
    }

    private val effectPlayerListener = object : EffectAnimationAdapter() {
        override fun onAnimationEnd(player: IEffectPlayer) {
            super.onAnimationEnd(player)
            showGuideTipsWithDelay()
            // On the first effect's end, if the second player is gone, the two are swapped;
            // INVISIBLE keeps the first player's layout space so the layout does not shift.
            if (findViewById<EffectPlayerView>(R.id.walrus_view_treasure_chest_2).visibility == View.GONE
            ) {
                findViewById<EffectPlayerView>(R.id.walrus_view_treasure_chest_2).visibility =
                    View.VISIBLE
                findViewById<EffectPlayerView>(R.id.walrus_view_treasure_chest_1).visibility =
                    View.INVISIBLE
            }
        }

        override fun onAnimationStart(player: IEffectPlayer) {
            super.onAnimationStart(player)
            countDownToShowOtherView()
        }
    }

    /**
     * Two separate coroutines on the fragment's lifecycleScope, which are cancelled when that
     * lifecycle is destroyed: the congratulation image fades in at 2000 ms, and the name and
     * button fade in at 2500 ms. When that 1000 ms fade finishes, guide tips are scheduled too.
     */
    private fun countDownToShowOtherView() {
        fragment.lifecycleScope.launch {
            delay(2000L)
            arrayOf<View>(
                findViewById(R.id.img_congratulation)
            ).fadeInViews(null)
        }
        fragment.lifecycleScope.launch {
            delay(2500L)
            arrayOf<View>(
                findViewById(R.id.tv_use_it_now),
                findViewById(R.id.tv_treasure_name)
            ).fadeInViews {
                showGuideTipsWithDelay()
            }
        }
    }

    /**
     * The call is posted on the tips view, so it runs on the main thread 500 ms later, and every
     * call posts another one. Both the first effect's end and the text fade's end call this.
     */
    private fun showGuideTipsWithDelay() {
        findViewById<AppGuideTipsView>(R.id.v_tips).postDelayed({
            showGuideTips()
        }, 500)
    }

    /**
     * One animator drives alpha from 0 to 1 over 1000 ms on every view in the array, so they fade
     * in together. On end it runs the callback and then drops its listeners so the animator holds
     * no references.
     */
    private fun Array<out View>.fadeInViews(onEndListener: (() -> Unit)?) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener { animator ->
                (animator.animatedValue as Float).let { value ->
                    this@fadeInViews.forEach { it.alpha = value }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEndListener?.invoke()
                    removeAllUpdateListeners()
                    removeAllListeners()
                }
            })
        }.start()
    }

    private fun showRewardTipsDialog() {
        // Marks the RewardTips guide node with the value 2 before the screen-view event is
        // recorded.
        AppGuideDataController.updateNode2(AppUserGuide.Type.RewardTips, 2)
        CobubEventTracker.trackViewScreen(
            "神秘宝箱领奖弹窗",
            "ludo",
            null,
            null,
            null,
            null,
            null,
            "VS2023051802",
        )
    }

    /**
     * The tips view is made visible with localized text before the guide animation loads.
     */
    private fun showGuideTips() {
        findViewById<AppGuideTipsView>(R.id.v_tips).apply {
            isVisible = true
            setContentString(getLocalizedString(R.string.home_ludo_box_open_desc))
        }

        // The SVGA view is mirrored for right-to-left layouts before the animation is loaded into
        // it.
        LayoutDirectionUtils.mirrorIfRtl(
            findViewById<SVGAImageView>(R.id.guide_svga)
        )
        SVGACacheLoader.getInstance().loadIntoView(
            "svga/ludo_guide.svga",
            findViewById<SVGAImageView>(R.id.guide_svga)
        )
        findViewById<SVGAImageView>(R.id.guide_svga).isVisible = true
    }

    /**
     * Runs on every attach and fills the title from the stored response, so show() must come
     * first. The button's text and background use a safe call, but the click binding does not.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.tv_treasure_name).text = mysterBoxInfo.boxShowTitle
        findViewById<TextView>(R.id.tv_use_it_now)?.apply {
            text = getLocalizedString(R.string.home_box_use_it)
            background = AppStyleBackground.Factory.liveBlueStyle(0f, 2f)
        }
        // Taps on the button are forwarded to the listener given to show().
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.tv_use_it_now)) {
            clickListener.onClick(it)
        }
    }
}
