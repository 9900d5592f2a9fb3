/*
 * Displays a single prize as a goods preview inside the inflated layout's preview_view container,
 * with an optional time-limit badge beneath it. setPrizeData turns the prize into a goods item,
 * asks PreviewViewProviderFatory for a matching provider, sizes the container to that provider's
 * height and adds its view. For profile, image and effect-player providers, a spinner stays up
 * until the provider reports that its resource is ready. Vehicle and chess previews pass their
 * clicks on to goodsPreViewWidget.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import app.activities.prize.toGoodsInfoItem
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setTopMarginDp
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.rewards.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.GoodsPreviewWidget
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ChessPreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.EffectPlayerUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ImageUnlockFactory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.PreviewViewProviderFatory
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.ProfilePreviewView
import com.dorvinia.cylavik.store.store.view.widgets.goods.unlock.VehicleDetailGoodsView
import kotlin.math.roundToInt

class SingleGoodsPrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loadingView: AVLoadingIndicatorView? = null
    /**
     * Assigned from outside. The click handlers read it only when a click happens, so it can be
     * set after setPrizeData; while it is null, preview clicks do nothing.
     */
    var goodsPreViewWidget: GoodsPreviewWidget? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.single_goods_prize_view, this)
    }


    private fun showLoading() {
        // Removing any earlier spinner first means repeated calls leave only the one spinner that
        // loadingView tracks.
        hideLoading()
        loadingView = AVLoadingIndicatorView(context)
        val loadingLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 22f.dpToPx().roundToInt())
        loadingLayoutParams.gravity = Gravity.CENTER
        this.findViewById<FrameLayout>(R.id.preview_view).addView(loadingView, loadingLayoutParams)
    }


    /**
     * Only a ready signal removes the spinner; false leaves it showing.
     */
    private fun onResStateChange(isReady: Boolean) {
        if (isReady) {
            hideLoading()
        }
    }

    private fun hideLoading() {
        if (loadingView != null) {
            this.findViewById<FrameLayout>(R.id.preview_view).removeView(loadingView)
            loadingView = null
        }
    }
    fun setPrizeData(prizeData: PrizeItem?) {
        // A null prize, or one that cannot be converted, returns early and leaves the current
        // preview as it was.
        if (prizeData == null) return
        val goodsInfoItem = prizeData.toGoodsInfoItem() ?: return
        val provider = PreviewViewProviderFatory.create(context, goodsInfoItem)

        if (provider is VehicleDetailGoodsView) {
            provider.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goodsItem: GoodsInfoItem?) {
                    goodsPreViewWidget?.setVisibleOrGone(true)
                    if (goodsItem != null) {
                        goodsPreViewWidget?.showGoodsPreview(goodsItem)
                    }
                }
            })
        }
        if (provider is ChessPreviewView) {
            provider.previewClickListener = (object : OnPreviewClick {
                override fun onClick(goodsItem: GoodsInfoItem?) {
                    goodsPreViewWidget?.setVisibleOrGone(true)
                    if (goodsItem != null) {
                        goodsPreViewWidget?.showGoodsPreview(goodsItem)
                    }
                }
            })
        }

        // The container height comes from the provider, so each goods type decides its own preview
        // size.
        this.findViewById<FrameLayout>(R.id.preview_view).layoutParams.height = provider.getPreviewHeight()
        this.findViewById<FrameLayout>(R.id.preview_view).removeAllViews()

        if (provider is ProfilePreviewView ||
                provider is ImageUnlockFactory ||
                provider is EffectPlayerUnlockFactory) {
            // The listener and spinner are set up before createView, so a ready callback that
            // fires while the view is being built still finds a spinner to remove.
            provider.listener = ::onResStateChange
            showLoading()
        }

        // only goods of duration type 2 carry a countdown
        val countdown = if (goodsInfoItem.durationType == 2) goodsInfoItem.countdownMillis ?: -1L else -1L
        // Example: durationType 2 with countdownMillis 5000 gives 5000, so createView(true) runs
        // and the badge shows. A null countdown, or any other duration type, gives -1 and hides
        // it.
        this.findViewById<FrameLayout>(R.id.preview_view).addView(provider.createView(countdown > 0))
        this.findViewById<ConstraintLayout>(R.id.time_limit_layout).setVisibleOrGone(countdown > 0L)
        // The text is formatted even when the badge is hidden, in which case formatCountdown
        // receives -1.
        this.findViewById<StrokeStyleTextView>(R.id.time_limit_text).text = DateTimeUtils.formatCountdown(countdown)
        // Each provider sets the badge's top margin in dp so that it sits below its own preview.
        this.findViewById<ConstraintLayout>(R.id.time_limit_layout).setTopMarginDp(provider.getTimeLimitMarginTop())
    }
}
