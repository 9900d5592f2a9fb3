/*
 * Shows a payment-page promotion image picked by the current state and turns taps into a parsed
 * action. Assigning data redraws the banner, so state must already hold the wanted value when data
 * is set. The click handler, by contrast, reads state at tap time. Hiding the view also shrinks
 * its layout params to 0×0, and showing it restores full width with wrapped height.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.common.PayActivityStruct
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.def.PaymentPageBannerState
import app.action.ActionServiceImpl
import app.payment.reporting.trackBannerClick
import reporting.trackGoodsPayment
import kotlin.math.roundToInt
import org.json.JSONObject

class PaymentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each assignment, null included, reruns refreshBanner and replaces the click listener.
     */
    var data: PayActivityStruct? = null
        set(value) {
            field = value
            refreshBanner()
        }
    var state = PaymentPageBannerState.Show

    init {
        inflate(context, R.layout.wallet_view_payment_banner, this)
    }

    /**
     * Inside apply, setPadding resolves to this view's own method, so building this field gives
     * the banner a 20dp bottom padding.
     */
    private val visibleLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setPadding(0, 0, 0, 20f.dpToPx.roundToInt())
    }
    private val hiddenLayoutParams = ViewGroup.LayoutParams(0, 0)

    init {
        // Starts from a copy so that the later width and height writes in setVisibility never
        // alter visibleLayoutParams itself.
        layoutParams = ViewGroup.LayoutParams(visibleLayoutParams)
    }

    private fun refreshBanner() {
        data?.run {
            val img = findViewById<ImageView>(R.id.img)
            val url = when (state) {
                // Show uses the activity image and Result uses the result image; a missing struct
                // gives a null URL, which hides the banner.
                PaymentPageBannerState.Show -> activityStruct?.activityUrl
                PaymentPageBannerState.Result -> resultStruct?.activityUrl
            }
            if (url.isNullOrEmpty()) {
                // 图片为空，隐藏布局
                visibility = GONE
            } else {
                visibility = VISIBLE
                LZImageLoader.getInstance().displayImage(url, img)
            }

            // The banner event is reported on every refresh in Show state when the data has an
            // activity. return@run leaves only this block, so the listener below is still set.
            if (state == PaymentPageBannerState.Show) {
                val activityStruct = activityStruct ?: return@run
                trackBannerClick(activityStruct.activityId.toString())
            }
        }
        setOnClickListener {
            if (state == PaymentPageBannerState.Show) {
                data?.activityStruct?.let { activityStruct ->
                    activityStruct.action.takeIf { !it.isNullOrEmpty() }?.run {
                        try {
                            // Malformed action JSON throws here and is only printed, so no action
                            // runs and no payment event is reported.
                            val action = Action.parseJson(JSONObject(this), "")
                            ActionServiceImpl.getInstance().action(action, context)
                            trackGoodsPayment(
                                "banner",
                                currencyId = activityStruct.activityId ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val source = if (visibility == GONE) {
            hiddenLayoutParams
        } else {
            visibleLayoutParams
        }
        // Only width and height are copied into the existing params, which keeps any
        // parent-specific fields; assigning the params back makes the new size take effect.
        layoutParams?.let {
            it.width = source.width
            it.height = source.height
            layoutParams = it
        }
    }
}
