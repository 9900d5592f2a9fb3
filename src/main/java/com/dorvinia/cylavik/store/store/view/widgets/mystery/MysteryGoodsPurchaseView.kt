/*
 * Shows the purchase panel for one mystery-store goods item. bindGoods fills in the name, grade
 * styling, countdown, preview and price, then connects the buy and dismiss buttons to the caller's
 * callback. The preview area is built by a provider chosen by PreviewViewProviderFatory from the
 * goods. Some providers report readiness through onResStateChange, which removes the loading
 * spinner that showLoadingView added. The loadingView field is the only mutable state, and it
 * tracks the spinner in the preview_view frame.
 */
package com.dorvinia.cylavik.store.store.view.widgets.mystery

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setTopMarginDp
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.helper.getCount
import com.dorvinia.cylavik.store.store.view.widgets.GoodsPreviewWidget
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ChessPreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.EffectPlayerUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ImageUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.PreviewViewProviderFatory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ProfilePreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.PropPieceUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.UnlockViewFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.VehicleDetailGoodsView
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlin.math.roundToInt
import store.piece.drawable.pieceGradeFromLevel
import tracking.GiftFragmentTracker

class MysteryGoodsPurchaseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the spinner currently added to preview_view, or null when none has been added since
     * the last hideLoadingView.
     */
    private var loadingView: AVLoadingIndicatorView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mystery_goods_purchase_widget, this)

        // Consume clicks so they don't reach the views underneath
        setOnClickListener {

        }
    }

    private fun showLoadingView() {
        // Clears any earlier spinner first, so repeated calls never stack two spinners in the
        // frame.
        hideLoadingView()
        loadingView = AVLoadingIndicatorView(context)

        // The spinner wraps its width, is fixed at 22dp rounded to whole pixels in height, and is
        // centered in the preview frame.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            22f.dpToPx().roundToInt()
        ).apply {
            gravity = Gravity.CENTER
        }

        findViewById<FrameLayout>(R.id.preview_view).addView(
            loadingView,
            layoutParams
        )
    }

    /**
     * Rebuilds the preview frame from scratch for the goods. A positive limitTime tells the
     * provider the item has a countdown.
     */
    private fun addPreviewView(goods: GoodsInfoItem, limitTime: Long) {
        run {
            val viewProvider = PreviewViewProviderFatory.create(context, goods)
            // The frame height comes from the provider and is set before the new preview view is
            // added.
            findViewById<FrameLayout>(R.id.preview_view).layoutParams.height =
                viewProvider.getPreviewHeight()
            // Drops the previous item's preview so views from an earlier bind don't pile up.
            findViewById<FrameLayout>(R.id.preview_view).removeAllViews()

            setOnPreviewClickListener(viewProvider)


            // Only these three provider kinds get the readiness listener and a spinner. The
            // spinner is added before the preview view, so it is drawn beneath it in the
            // FrameLayout.
            if (viewProvider is ProfilePreviewView || viewProvider is ImageUnlockFactory
                || viewProvider is EffectPlayerUnlockFactory
            ) {
                viewProvider.listener = ::onResStateChange
                showLoadingView()
            }
            val view: View = viewProvider.createView(limitTime > 0)
            findViewById<FrameLayout>(R.id.preview_view).addView(view)
            // The countdown row's top margin follows the provider so the row lines up with that
            // preview's layout.
            findViewById<ConstraintLayout>(R.id.time_limit_layout)
                .setTopMarginDp(viewProvider.getTimeLimitMarginTop())

            // Prop-piece previews always hide the countdown row, even though bindGoods already set
            // its visibility before calling addPreviewView.
            if (viewProvider is PropPieceUnlockFactory) {
                findViewById<ConstraintLayout>(R.id.time_limit_layout).setVisibleOrGone(false)
            }
        }
    }

    private fun hideLoadingView() {
        loadingView?.let {
            findViewById<FrameLayout>(R.id.preview_view).removeView(it)
            loadingView = null
        }

    }

    /**
     * The callback receives true when the buy button is tapped and false when the panel is
     * dismissed.
     */
    fun bindGoods(goods: GoodsInfoItem, callback: (Boolean) -> Unit) {
        GiftFragmentTracker.trackProductPage()
        setVisibleOrGone(true)
        // Only durationType 2 carries a countdown. Any other type, or a null countdownMillis,
        // yields -1, which hides the time row and makes addPreviewView create a view without the
        // time-limited flag.
        val expireTimestamp =
            if ((goods.durationType == 2)) {
                goods.countdownMillis ?: -1L
            } else {
                -1L
            }

        findViewById<ConstraintLayout>(R.id.time_limit_layout).setVisibleOrGone(expireTimestamp > 0)
        findViewById<StrokeStyleTextView>(R.id.time_limit_text).text =
            DateTimeUtils.formatCountdown(expireTimestamp)

        findViewById<TextView?>(R.id.goods_name_title)?.apply {
            text = goods.name
        }
        // When the grade is null, the stroke color and label background are not touched. They keep
        // whatever an earlier bind or the layout set.
        val grade = goods.grade?.pieceGradeFromLevel()

        grade?.let { grade ->
            findViewById<StrokeStyleTextView?>(R.id.goods_name_title)?.apply {
                strokeColor = AppStyleColor(
                    grade.gradleColor
                )
            }
            findViewById<View>(R.id.goods_name_title_bg).apply {
                background = grade.nameLabel
            }
        }

        addPreviewView(goods, expireTimestamp)

        findViewById<StrokeStyleTextView>(R.id.not_for_now).text =
            R.string.dialog_web_close_btn_title.getLocalizedString()
        findViewById<StrokeStyleTextView>(R.id.goods_use).text =
            R.string.mystery_store_purchase.getLocalizedString()

        // Taps that CommonSystemUtils.isWithinInterval(500) flags are ignored. Unlike dismiss, a
        // buy tap leaves the panel visible.
        findViewById<ConstraintLayout>(R.id.use_btn).setOnClickListener {
            if (!CommonSystemUtils.isWithinInterval(500)) {
                PcAudioManager.playSoundEffect("A1")
                callback.invoke(true)
            }
        }

        // Dismiss has no interval check. It notifies the caller first and then hides the panel
        // itself.
        findViewById<FrameLayout>(R.id.not_for_now_btn).setOnClickListener {
            PcAudioManager.playSoundEffect("A1")
            callback.invoke(false)
            setVisibleOrGone(false)
        }

        // The price currency comes from the first channel with a positive count, checked in this
        // order: piece, gold, diamond. The shown price is count times goodsCount, with a null
        // goodsCount treated as 1. For example, a piece count of 3 and a goodsCount of 2 show "6".
        if (goods.pieceGoodsBuyChannel.getCount() > 0) {
            findViewById<ImageView>(R.id.iv_purchase_icon).apply {
                setVisibility(View.VISIBLE)
                // With no grade this passes a null drawable, which leaves the icon empty while it
                // stays visible.
                setImageDrawable(grade?.icon)
            }

            LZImageLoader.getInstance().displayImage(
                goods.image,
                findViewById<ImageView>(R.id.iv_purchase_goods_icon)
            )
            findViewById<TextView>(R.id.tv_refresh_cost).text =
                "${(goods.pieceGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1))}"
        } else if (goods.goldGoodsBuyChannel.getCount() > 0) {
            findViewById<ImageView>(R.id.iv_purchase_icon).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_purchase_goods_icon).setImageDrawable(
                R.drawable.ic_coins.getDrawableRes()
            )
            findViewById<TextView>(R.id.tv_refresh_cost).text =
                "${(goods.goldGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1))}"
        } else {
            findViewById<ImageView>(R.id.iv_purchase_icon).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_purchase_goods_icon)
                .setImageDrawable(R.drawable.icon_diamond.getDrawableRes())
            findViewById<TextView>(R.id.tv_refresh_cost).text =
                "${(goods.diamondGoodsBuyChannel.getCount() * (goods.goodsCount ?: 1))}"
        }

    }

    /**
     * Only vehicle and chess providers get a tap listener, and both handle a tap the same way. The
     * preview widget is shown even when the tapped goods is null, but it is filled only when the
     * goods is not null.
     */
    private fun setOnPreviewClickListener(previewView: UnlockViewFactory) {
        if (previewView is VehicleDetailGoodsView) {
            previewView.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goods: GoodsInfoItem?) {
                    findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget).setVisibleOrGone(
                        true
                    )
                    if (goods != null) {
                        findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
                            .showGoodsPreview(goods)
                    }
                }
            })
        }

        if (previewView is ChessPreviewView) {
            previewView.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goods: GoodsInfoItem?) {
                    findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget).setVisibleOrGone(
                        true
                    )
                    if (goods != null) {
                        findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
                            .showGoodsPreview(goods)
                    }
                }
            })
        }
    }

    /**
     * A false report is ignored, so the spinner stays until a true report arrives or the next
     * showLoadingView replaces it.
     */
    private fun onResStateChange(isReady: Boolean) {
        if (isReady) {
            hideLoadingView()
        }
    }

    companion object {
        private const val TAG = "MysteryGoodsPurchaseView"
    }
}
