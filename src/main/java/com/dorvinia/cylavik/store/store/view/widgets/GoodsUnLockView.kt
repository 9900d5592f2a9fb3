/*
 * Shows one store goods item in a reusable panel and plays a success animation once it is
 * unlocked. showGoods fills in the name, grade styling, an optional countdown, a preview view
 * built by PreviewViewProviderFatory and the button row, then wires the buttons to the caller's
 * callback. playUnlockSuccess hides that content and plays a PAG effect, and the end of the effect
 * hides the panel and reports back. The only state held between calls is the loading spinner
 * inside preview_view, the latest unlock callback and a flag that keeps the animation listener
 * from being added twice.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setGoneOrVisible
import com.dorvinia.cylavik.ext.setTopMarginDp
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ChessPreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.EffectPlayerUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ImageUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.PreviewViewProviderFatory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ProfilePreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.VehicleDetailGoodsView
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import store.piece.drawable.pieceGradeFromLevel
import tracking.GiftFragmentTracker
import kotlin.math.roundToInt

class GoodsUnLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Spinner currently attached to preview_view, or null when none is shown; showLoading clears
     * any old one first, so at most one is tracked.
     */
    private var loadingView: AVLoadingIndicatorView? = null

    /**
     * Replaced on every playUnlockSuccess call and read only when the animation ends, so the most
     * recent caller's callback is the one invoked.
     */
    private var unlockCallback: ((play: Boolean) -> Unit)? = null
    /**
     * Set after the first listener registration; without it each playUnlockSuccess call would add
     * another listener, repeating the sound, the hide and the callback on every run.
     */
    private var unlockListenerAdded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.goods_unlock_widget, this)
        ReplaceMethodProcessor.onClick(this) {
            // do nothing
        }
    }

    /**
     * The spinner is 22dp tall, converted to pixels by screen density: at density 3.0 that is 66
     * px. It wraps its width and is centred in preview_view.
     */
    private fun showLoading() {
        hideLoading()
        loadingView = AVLoadingIndicatorView(context)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            (22 * resources.displayMetrics.density).roundToInt()
        ).apply { gravity = Gravity.CENTER }
        findViewById<FrameLayout>(R.id.preview_view).addView(loadingView, layoutParams)
    }

    /**
     * Receives readiness reports from the preview view. Only true removes the spinner; false
     * leaves it in place.
     */
    private fun onResStateChange(isReady: Boolean) {
        if (isReady) {
            hideLoading()
        }
    }

    /**
     * Does nothing when no spinner is tracked, so it can be called freely before adding a new one.
     */
    private fun hideLoading() {
        loadingView?.let { loading ->
            findViewById<FrameLayout>(R.id.preview_view).removeView(loading)
            loadingView = null
        }
    }


    /**
     * Moves the main content together with show, but always hides the time-limit row, the guide
     * SVGA and the goods preview widget; showGoods turns the first two back on only when they
     * apply.
     */
    private fun setViewVisible(show: Boolean) {
        findViewById<FrameLayout>(R.id.preview_view).setVisibleOrGone(show)
        findViewById<View>(R.id.goods_name_title_bg).setVisibleOrGone(show)
        findViewById<StrokeStyleTextView>(R.id.goods_name_title).setVisibleOrGone(show)
        findViewById<ConstraintLayout>(R.id.time_limit_layout).setVisibleOrGone(false)
        findViewById<LinearLayout>(R.id.ll_btn).setVisibleOrGone(show)
        findViewById<SVGAImageView>(R.id.guide_svga).setVisibleOrGone(false)
        findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget).setVisibleOrGone(false)
    }

    fun dismiss() {
        this.setVisibleOrGone(false)
    }

    /**
     * The callback is stored before the early return, so a repeat call still updates which
     * callback the existing listener will invoke.
     */
    fun playUnlockSuccess(callback: ((play: Boolean) -> Unit)? = null) {
        // 先隐蔽其他布局控件 动画结束后隐藏当前布局
        setViewVisible(false)
        findViewById<EffectPlayerView>(R.id.use_success_anim_view).setGoneOrVisible()
        findViewById<EffectPlayerView>(R.id.use_success_anim_view).loadFile("pag/goods_unlock_success.pag")
        findViewById<EffectPlayerView>(R.id.use_success_anim_view).setRepeatCount(1)
        findViewById<EffectPlayerView>(R.id.use_success_anim_view).play()
        unlockCallback = callback
        if (unlockListenerAdded) return
        unlockListenerAdded = true
        findViewById<EffectPlayerView>(R.id.use_success_anim_view)
            .addListener(object : EffectAnimationListener {
                override fun onAnimationStart(effectPlayer: IEffectPlayer) {
                    // The unlock sound plays at each animation start, not when this method is
                    // called.
                    PcAudioManager.playSoundEffect("A9")
                    Logz.tag(TAG).d("animation start")
                }

                // Only a normal end hides the panel and calls back with true; cancel, pause and
                // resume just log, so a cancelled effect leaves the panel shown and the callback
                // uncalled.
                override fun onAnimationEnd(effectPlayer: IEffectPlayer) {
                    Logz.tag(TAG).d("animation end")
                    this@GoodsUnLockView.setVisibleOrGone(false)
                    unlockCallback?.invoke(true)
                }

                override fun onAnimationRepeat(effectPlayer: IEffectPlayer) {
                    Logz.tag(TAG).d("animation repeat")
                }

                override fun onAnimationCancel(effectPlayer: IEffectPlayer) {
                    Logz.tag(TAG).d("animation cancel")
                }

                override fun onAnimationPause(effectPlayer: IEffectPlayer) {
                    Logz.tag(TAG).d("animation Pause")
                }

                override fun onAnimationResume(effectPlayer: IEffectPlayer) {
                    Logz.tag(TAG).d("animation Resume")
                }

            })
    }
    fun hideGone() {
        this.setGoneOrVisible()
    }


    /**
     * The use button calls callback(true); the not-now button hides the panel and calls
     * callback(false). The panel is reused, so every field below is rewritten on each call.
     */
    fun showGoods(goods: GoodsInfoItem, callback: (useNow: Boolean) -> Unit) {
        PcAudioManager.playSoundEffect("A9")
        GiftFragmentTracker.trackProductPage()
        setVisibleOrGone(true)
        setViewVisible(true)
        // A countdown applies only to durationType 2. For example, type 2 with countdownMillis
        // 90000 keeps 90000 and shows the row, while any other type, or a missing value, gives -1,
        // which hides the row. The text is still set from the -1 value.
        val countDownTimeMs = if (goods.durationType == 2) {
            goods.countdownMillis ?: -1L
        } else {
            -1L
        }

        findViewById<ConstraintLayout>(R.id.time_limit_layout)
            .setVisibleOrGone(countDownTimeMs > 0)
        findViewById<StrokeStyleTextView>(R.id.time_limit_text)
            .text = DateTimeUtils.formatCountdown(countDownTimeMs)
        findViewById<StrokeStyleTextView>(R.id.goods_name_title)?.text = goods.name
        // When the grade is null or has no mapping, the title's stroke colour and background keep
        // whatever an earlier call set.
        goods.grade?.let { grade ->
            grade.pieceGradeFromLevel()
                ?.also {
                    findViewById<StrokeStyleTextView>(R.id.goods_name_title)
                        ?.strokeColor = AppStyleColor(it.gradleColor)
                    findViewById<View>(R.id.goods_name_title_bg)
                        .setBackground(it.nameLabel)
                }
        }
        // Vehicle and chess previews get the same handler. It shows the preview widget even when
        // the tapped item is null, but fills it only for a non-null item.
        val view = PreviewViewProviderFatory.create(context, goods)
        if (view is VehicleDetailGoodsView) {
            view.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goodsItem: GoodsInfoItem?) {
                    val goodsWidget = findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
                    goodsWidget.setVisibleOrGone(true)
                    if (goodsItem != null) {
                        goodsWidget.showGoodsPreview(goodsItem)
                    }
                }
            })
        }
        if (view is ChessPreviewView) {
            view.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goodsItem: GoodsInfoItem?) {
                    val goodsWidget = findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
                    goodsWidget.setVisibleOrGone(true)
                    if (goodsItem != null) {
                        goodsWidget.showGoodsPreview(goodsItem)
                    }
                }
            })
        }
        findViewById<FrameLayout>(R.id.preview_view).apply {
            // The height comes from the provider. removeAllViews also detaches a spinner left over
            // from the previous call; showLoading's hideLoading then drops that stale reference.
            layoutParams.height = view.getPreviewHeight()
            removeAllViews()
            // Only these three provider types report readiness. The listener and spinner are in
            // place before createView, so a readiness report made while creating the view finds
            // the spinner to remove.
            if (view is ProfilePreviewView || view is ImageUnlockFactory || view is EffectPlayerUnlockFactory) {
                view.listener = {
                    onResStateChange(it)
                }
                showLoading()
            }
            // The preview is told whether the countdown row is showing.
            addView(view.createView(countDownTimeMs > 0))
        }
        findViewById<ConstraintLayout>(R.id.time_limit_layout)
            .setTopMarginDp(view.getTimeLimitMarginTop())
        // The use button hides only for status 2; null or any other status shows it.
        val isUsed = findViewById<FrameLayout>(R.id.use_btn)
        isUsed.setVisibleOrGone(
            goods.status == null || goods.status != 2
        )
        // With the use button hidden, not-now becomes the only button. It gets the negative
        // background and the claim text, and the spacer goes. Otherwise the spacer stays and
        // not-now gets the positive background.
        val isShowButtons = isUsed.visibility == View.VISIBLE
        findViewById<FrameLayout>(R.id.not_for_now_btn)
            .setBackground(
                if (!isShowButtons) {
                    findViewById<View>(R.id.v_space).setVisibleOrGone(isShowButtons)
                    getDrawableRes(R.drawable.bg_negative_button)
                } else {
                    findViewById<View>(R.id.v_space).setVisibleOrGone(isShowButtons)
                    getDrawableRes(R.drawable.bg_positive_button)

                }
            )

        if (!isShowButtons) {
            findViewById<StrokeStyleTextView>(R.id.not_for_now).apply {
                text = getLocalizedString(R.string.store_claim)
                setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.color_7C4907))
                strokeColor = AppStyleColor(0xFFF266)
            }
        } else {
            // The else branch sets the text colour and stroke again, because an earlier
            // claim-style call would otherwise leave them on this reused view.
            findViewById<StrokeStyleTextView>(R.id.not_for_now).apply {
                text = getLocalizedString(R.string.store_goods_not_for_now)
            }
            findViewById<StrokeStyleTextView>(R.id.goods_use).apply {
                text = getLocalizedString(R.string.store_goods_use)
            }
            findViewById<StrokeStyleTextView>(R.id.not_for_now).apply {
                setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.color_ffffff))
                strokeColor = AppStyleColor(0x8055)
            }
        }
        // Handlers are set again on every showGoods call, so clicks always reach the latest
        // callback.
        ReplaceMethodProcessor.onClick(isUsed) {
            PcAudioManager.playSoundEffect("A1")
            GiftFragmentTracker.trackUseProductPage()
            callback(true)
        }
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.not_for_now_btn)) {
            PcAudioManager.playSoundEffect("A1")
            setVisibleOrGone(false)
            callback(false)
        }

        // A null showGuide counts as false, and the guide stays hidden from setViewVisible.
        if (goods.showGuide == true) {
            val svgaImageView = findViewById<SVGAImageView>(R.id.guide_svga)
            LayoutDirectionUtils.mirrorIfRtl(svgaImageView)
            SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgaImageView)
            svgaImageView.setGoneOrVisible()
        }
    }

    /**
     * Runs the same steps as the guide block in showGoods, mirroring the SVGA for right-to-left
     * layouts before loading it.
     */
    fun showGuide() {
        val svgaImageView = findViewById<SVGAImageView>(R.id.guide_svga)
        LayoutDirectionUtils.mirrorIfRtl(svgaImageView)
        SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgaImageView)
        svgaImageView.setGoneOrVisible()
    }

    companion object {
        /**
         * Tag for the animation lifecycle logs above.
         */
        private const val TAG = "GoodsUnLockView"
    }
}
