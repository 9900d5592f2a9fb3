/*
 * A ConstraintLayout that shows one store item's state: a description tip, a piece progress bar, a
 * limited-time label, a buy button, a use/unlock/using action button, and an optional animated
 * guide next to the action button. Assigning goodsInfo drives it all: updateGoodsState recomputes
 * every sub-view's visibility, text and colors from the item, rebinds both click handlers to
 * onStateClickListener, and may start a per-second countdown on MainScope. The guide is added to
 * the window's content view through a posted Runnable. guidePost and guideView record a pending or
 * shown guide so showGuideView(false), also run on detach, can undo either. Set showGuide before
 * goodsInfo for the guide to appear on bind.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.helper.getCount
import store.piece.drawable.pieceGradeFromLevel
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商城商品详情状态视图
 */
class StoreDetailStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null item hides the whole view. updateGoodsState then only cancels the running countdown,
     * because its work sits inside goodsInfo?.let.
     */
    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            setVisibleOrGone(value != null)
            updateGoodsState()
        }

    /**
     * Read when the item can be unlocked and on attach. Reset to false when the item cannot be
     * unlocked or the action button is clicked.
     */
    var showGuide: Boolean = false
    var onStateClickListener: OnStateClickListener? = null
    /**
     * Receives the item's propType once a running countdown reaches zero.
     */
    var onLimitTimeUpdate: ((Int) -> Unit)? = null

    /**
     * Countdown coroutine. Cancelled at the start of every update and on detach, so at most one
     * ticks at a time.
     */
    private var updateJob: Job? = null
    /**
     * Non-null while the guide overlay is attached to the content view. It is checked together
     * with guidePost so a second guide is never queued.
     */
    private var guideView: SVGAImageView? = null
    /**
     * Non-null only between posting the add and running it. This lets the add be cancelled before
     * it happens.
     */
    private var guidePost: Runnable? = null
    /**
     * Runs on the main thread, so the countdown loop may write to views directly.
     */
    private val scope = MainScope()

    init {
        // Inflating with this view as parent puts the layout's children inside it. Every
        // findViewById below depends on that.
        LayoutInflater.from(context).inflate(R.layout.widget_store_detail_state, this)
        val pieceProgressView = findViewById<PieceProgressView>(R.id.piece_progress_view)
        pieceProgressView?.showAdd = true
    }

    /**
     * 使用svga方式添加引导动画
     */
    private fun addSvgaGuide(view: StoreDetailStateView, group: ViewGroup?) {
        val context = view.context
        val svgaImageView = SVGAImageView(context)
        svgaImageView.id = View.generateViewId()
        LayoutDirectionUtils.mirrorIfRtl(svgaImageView)
        // View.post on a view that is not yet attached is queued until it is. The SVGA then loads
        // after the view is added to group below.
        svgaImageView.post {
            loadGuideSvga(svgaImageView)
        }
        view.guideView = svgaImageView
        val xy = IntArray(2)
        // Fills xy with state_btn's top-left corner in screen coordinates. The names centerX and
        // centerY hold that corner, not a center.
        view.findViewById<ConstraintLayout>(R.id.state_btn).getLocationOnScreen(xy)
        val centerX = xy[0]
        val centerY = xy[1]
        if (LayoutDirectionUtils.isRtl()) {
            // Mirrors the LTR offset. For width 200 and x 100 the result is -250 here and 250 in
            // the LTR branch.
            svgaImageView.x = -(0.75f * view.findViewById<ConstraintLayout>(R.id.state_btn).width + centerX)
        } else {
            svgaImageView.x = 0.75f * view.findViewById<ConstraintLayout>(R.id.state_btn).width + centerX
        }
        // For height 80 and screen y 500 this gives 80/4 + 500 = 520.
        svgaImageView.y = view.findViewById<ConstraintLayout>(R.id.state_btn).height / 4f + centerY
        // The overlay is a 55dp square.
        val size = 55f.dpToPx().roundPx()
        // A null group leaves guideView set but never attached.
        group?.addView(view.guideView, size, size)
    }

    /**
     * 加载引导svga
     */
    private fun loadGuideSvga(view: SVGAImageView) {
        SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", view)
    }

    /**
     * 更新商品状态
     */
    private fun updateGoodsState() {
        // A job that has finished is not cancelled, so cancel is harmless either way. A job
        // already cancelled is skipped.
        if (updateJob?.isCancelled == false) {
            updateJob?.cancel()
        }

        goodsInfo?.let { goods ->
            goods.setGoodsBuyChannel()
            // In milliseconds, matching the one-hour limit and the 1000 ms steps of the countdown.
            // It is a var because the countdown lowers it.
            var limitTime = goods.getValidDuration()

            // 限制说明文本
            if (goods.shouldShowDesc) {
                val stateTipsLayout = findViewById<ConstraintLayout>(R.id.state_tips_layout)
                // The no-argument call is used as "show" throughout this view.
                stateTipsLayout.setVisibleOrGone()
                val stateTips = findViewById<TextView>(R.id.state_tips)
                stateTips.text = goods.goodsLimit?.desc
                
                val btnLayout = findViewById<LinearLayout>(R.id.btn_layout)
                // The progress and button sections below set these views again from their own
                // conditions. Their result is the final one.
                btnLayout.setVisibleOrGone(false)
                
                val pieceProgressView = findViewById<PieceProgressView>(R.id.piece_progress_view)
                pieceProgressView.setVisibleOrGone(false)
            } else {
                val stateTipsLayout = findViewById<ConstraintLayout>(R.id.state_tips_layout)
                stateTipsLayout.setVisibleOrGone(false)
            }

            // 进度条
            if (goods.pieceProgressInvisible()) {
                val pieceProgressView = findViewById<PieceProgressView>(R.id.piece_progress_view)
                pieceProgressView.setVisibleOrGone(false)
            } else {
                val pieceProgressView = findViewById<PieceProgressView>(R.id.piece_progress_view)
                pieceProgressView.setVisibleOrGone()
                // A null grade falls back to PieceGrade.COMMON.
                pieceProgressView.pieceGrade = goods.grade?.let { it.pieceGradeFromLevel() } ?: PieceGrade.COMMON
                // Piece balance is the progress and the piece channel's count is the maximum.
                // Nulls become 0.
                pieceProgressView.setProgressAndMax(
                    goods.pieceBalance ?: 0,
                    goods.pieceGoodsBuyChannel?.count ?: 0,
                    0
                )
            }

            // 限时标签（有数值时显示）
            if (limitTime > 0) {
                // Any positive time shows the label. Only times under an hour also get a live
                // countdown at the end of this method.
                val goodsLimitTimeLayout = findViewById<LinearLayout>(R.id.goods_limit_time_layout)
                goodsLimitTimeLayout.setVisibleOrGone()
                
                val goodsLimitTime = findViewById<TextView>(R.id.goods_limit_time)
                goodsLimitTime.text = DateTimeUtils.formatCountdown(limitTime)
                
                // An item in use gets the in-use clock icon and a dimmed text color.
                if (goods.using()) {
                    val ivGoodsTime = findViewById<ImageView>(R.id.iv_goods_time)
                    ivGoodsTime.setImageDrawable(getDrawableRes(R.drawable.icon_time_using))
                    goodsLimitTime.setTextColor(getColorRes(R.color.black_50))
                } else {
                    val ivGoodsTime = findViewById<ImageView>(R.id.iv_goods_time)
                    ivGoodsTime.setImageDrawable(getDrawableRes(R.drawable.icon_time))
                    goodsLimitTime.setTextColor(getColorRes(R.color.color_7C4907))
                }
            } else {
                val goodsLimitTimeLayout = findViewById<LinearLayout>(R.id.goods_limit_time_layout)
                goodsLimitTimeLayout.setVisibleOrGone(false)
            }

            // 是否是正向的
            val isPositive = goods.using() || goods.canUse() || goods.canUnlock()
            // Only a count above zero counts as a buy channel here. Icon and price below are
            // set only for counts above zero.
            val goodsBuyChannel = goods.diamondGoodsBuyChannel.getCount() > 0 || goods.goldGoodsBuyChannel.getCount() > 0

            // 购买按钮
            val buyBtn = findViewById<ConstraintLayout>(R.id.buy_btn)
            // Without a positive diamond or gold count, the buy button stays hidden and its icon,
            // price and colors are left as they were.
            if (goodsBuyChannel) {
                // Visible only when goods.canBuy() returns false.
                buyBtn.setVisibleOrGone(!goods.canBuy())

                val buyBtnBg = findViewById<View>(R.id.buy_btn_bg)
                buyBtnBg.background = getDrawableRes(
                    if (isPositive) R.drawable.bg_goods_positive else R.drawable.bg_goods_clickable_btn
                )

                // These state_text colors are always replaced by the using/not-using block further
                // down.
                if (isPositive) {
                    val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                    stateTextView.setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.white))
                    stateTextView.strokeColor = AppStyleColor(0x8055)
                } else {
                    val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                    stateTextView.setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.color_7C4907))
                    stateTextView.strokeColor = AppStyleColor(0xFFF266)
                }

                // 购买图标和文本
                if (goods.diamondGoodsBuyChannel.getCount() > 0) {
                    val buyLogo = findViewById<ImageView>(R.id.buy_logo)
                    buyLogo.setImageDrawable(getDrawableRes(R.drawable.icon_diamond))
                    val buyText = findViewById<FBStrokeStyleTextView>(R.id.buy_text)
                    buyText.text = "${goods.diamondGoodsBuyChannel.getCount()}"
                } else if (goods.goldGoodsBuyChannel.getCount() > 0) {
                    val buyLogo = findViewById<ImageView>(R.id.buy_logo)
                    buyLogo.setImageDrawable(getDrawableRes(R.drawable.ic_coins))
                    val buyText = findViewById<FBStrokeStyleTextView>(R.id.buy_text)
                    buyText.text = "${goods.goldGoodsBuyChannel.getCount()}"
                }

                // Applied whichever channel supplied the price.
                val buyText = findViewById<FBStrokeStyleTextView>(R.id.buy_text)
                buyText.setTextColor(getColorRes(if (isPositive) R.color.white else R.color.color_7C4907))
                buyText.strokeColor = if (isPositive) AppStyleColor(0x8055) else AppStyleColor(0xFFF266)
            } else {
                buyBtn.setVisibleOrGone(false)
            }

            // 购买按钮点击
            ReplaceMethodProcessor.onClick(buyBtn) {
                // The handler is rebound on every update. goods is captured at bind time, but
                // goodsInfo is read when the click happens.
                PcAudioManager.playSoundEffect("A1")
                // The same diamond-first priority as the displayed price, so the click matches the
                // shown channel. With neither count positive, the click only plays the sound.
                when {
                    goods.diamondGoodsBuyChannel.getCount() > 0 -> {
                        onStateClickListener?.onClickBuy(goods.diamondGoodsBuyChannel, goodsInfo)
                    }
                    goods.goldGoodsBuyChannel.getCount() > 0 -> {
                        onStateClickListener?.onClickBuy(goods.goldGoodsBuyChannel, goodsInfo)
                    }
                }
            }

            // 操作按钮
            val stateBtn = findViewById<ConstraintLayout>(R.id.state_btn)
            // Shown only for in-use, usable or unlockable items. The branches below pick its
            // label.
            stateBtn.setVisibleOrGone(isPositive)

            // 使用
            if (goods.canUse()) {
                val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                stateTextView.text = getLocalizedString(R.string.store_goods_use)
                val stateBtnBg = findViewById<View>(R.id.state_btn_bg)
                stateBtnBg.background = getDrawableRes(R.drawable.bg_goods_clickable_btn)
            }

            // 解锁
            if (goods.canUnlock()) {
                // Shows the guide only if showGuide was already set when this ran.
                showGuideView(showGuide)
                val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                stateTextView.text = getLocalizedString(R.string.store_goods_unlock)
                val stateBtnBg = findViewById<View>(R.id.state_btn_bg)
                stateBtnBg.background = getDrawableRes(R.drawable.bg_goods_clickable_btn)
                
                val goodsLimitTimeLayout = findViewById<LinearLayout>(R.id.goods_limit_time_layout)
                // An unlockable item never shows the limited-time label, even if it was turned on
                // above.
                goodsLimitTimeLayout.setVisibleOrGone(false)
            } else {
                showGuide = false
                showGuideView(false)
            }

            // 使用中
            if (goods.using()) {
                val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                stateTextView.text = getLocalizedString(R.string.store_goods_using)
                val stateBtnBg = findViewById<View>(R.id.state_btn_bg)
                stateBtnBg.background = getDrawableRes(R.drawable.bg_goods_unclickable_btn)
                stateTextView.setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.black_50))
                // toInt is needed because the hex literal exceeds Int range and is typed as Long.
                stateTextView.strokeColor = AppStyleColor(0x80FFFFFF.toInt())
            } else {
                val stateTextView = findViewById<FBStrokeStyleTextView>(R.id.state_text)
                stateTextView.setTextColor(getColorRes(com.dorvinia.cylavik.commonbusiness.R.color.color_7C4907))
                stateTextView.strokeColor = AppStyleColor(0xFFF266)
            }

            // 按钮区域
            val btnLayout = findViewById<LinearLayout>(R.id.btn_layout)
            // Shown when at least one of the two buttons is visible.
            btnLayout.setVisibleOrGone(
                stateBtn.visibility == View.VISIBLE || buyBtn.visibility == View.VISIBLE
            )

            // 调整按钮区域 margin
            val pieceProgressView = findViewById<PieceProgressView>(R.id.piece_progress_view)
            // With both the buttons and the progress bar visible, the bottom margin is 0dp.
            // Otherwise it is 6dp.
            if (btnLayout.visibility == View.VISIBLE && pieceProgressView.visibility == View.VISIBLE) {
                val layoutParams = btnLayout.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.bottomMargin = 0f.dpToPx().roundPx()
            } else {
                val layoutParams = btnLayout.layoutParams as? LinearLayout.LayoutParams
                layoutParams?.bottomMargin = 6f.dpToPx().roundPx()
            }

            // 占位
            val btnPlaceholder = findViewById<View>(R.id.btn_placeholder)
            // Present only when both buttons show, so it sits between them.
            btnPlaceholder.setVisibleOrGone(stateBtn.visibility == View.VISIBLE && buyBtn.visibility == View.VISIBLE)

            // 操作按钮点击
            ReplaceMethodProcessor.onClick(stateBtn) {
                // Any click on the action button dismisses the guide for good, until showGuide is
                // set again.
                showGuide = false
                showGuideView(false)
                PcAudioManager.playSoundEffect("A1")
                // Unlock is checked before use, so an item that allows both is unlocked.
                when {
                    goods.canUnlock() -> {
                        onStateClickListener?.onClickUnlock(goods.pieceGoodsBuyChannel, goodsInfo)
                    }
                    goods.canUse() -> {
                        onStateClickListener?.onClickUse(goodsInfo)
                    }
                }
            }

            // 倒计时
            if (limitTime < 60 * 60 * 1000 && limitTime > 0) {
                // Only counts down under 3,600,000 ms. From 5000 the label shows 4000, 3000, 2000,
                // 1000, then 0, one step per second, and then the callback fires.
                updateJob = scope.launch {
                    while (limitTime > 0) {
                        delay(1000L)
                        limitTime -= 1000L
                        findViewById<TextView>(R.id.goods_limit_time).text = 
                            DateTimeUtils.formatCountdown(limitTime)
                    }
                    // Reads the current goodsInfo, not the captured goods.
                    goodsInfo?.propType?.let { onLimitTimeUpdate?.invoke(it) }
                }
            }
        }
    }

    /**
     * 显示引导视图
     */
    fun showGuideView(show: Boolean) {
        // The content view of the window this view belongs to. The guide is added there rather
        // than to this layout.
        val group = rootView.findViewById<ViewGroup>(android.R.id.content)
        
        // 显示svga
        if (show && guideView == null && guidePost == null) {
            val view = this
            val post = Runnable {
                // Cleared first so the state shows "no pending post" once the add has run.
                guidePost = null
                addSvgaGuide(view, group)
            }
            guidePost = post
            // Posting to state_btn delays the add until the button can report its size and
            // position.
            findViewById<ConstraintLayout>(R.id.state_btn).post(post)
        }
        
        // 关闭引导
        if (!show) {
            // Drops a post that has not run yet.
            guidePost?.let { findViewById<ConstraintLayout>(R.id.state_btn).removeCallbacks(it) }
            guidePost = null
        }
        if (!show && guideView != null) {
            // Removes the shown overlay. A later showGuideView(true) then builds a new one.
            guideView?.let { group?.removeView(it) }
            guideView = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the guide after reattach, because detach removed it.
        if (showGuide && goodsInfo?.canUnlock() == true) showGuideView(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the guide and stops the countdown, so neither outlives the window.
        showGuideView(false)
        if (updateJob?.isCancelled == false) {
            updateJob?.cancel()
        }
    }
}
