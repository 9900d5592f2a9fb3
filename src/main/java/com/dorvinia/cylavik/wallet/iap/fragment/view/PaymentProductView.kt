/*
 * Shows one purchasable goods card with title, price, icon, an animated tag and a bonus badge, and
 * starts checkout when tapped. Setting data binds the text and the badge at once. The tag is drawn
 * only in onAttachedToWindow and cleared on detach, so it reflects the data held at attach time. A
 * tap needs the view visible and the agreement for currencyType accepted. The goods then become
 * order data and go either straight to PaymentCenter or through a recharge dialog that pays for
 * the session user or for another user.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData
import com.dorvinia.cylavik.wallet.iap.dialog.PurchaseClickListener
import com.dorvinia.cylavik.wallet.iap.dialog.RechargeDialogController
import com.dorvinia.cylavik.wallet.iap.widget.CurrencyAgreementCache
import app.payment.toOrderData
import app.promote.PromoteEventHelper
import reporting.trackGoodsPayment
import kotlin.math.roundToInt

class PaymentProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PCPayment:ProductView"
    }
    
    private var goodsStruct: PayGoodsStruct? = null
    var data: PayGoodsStruct?
        get() = goodsStruct
        set(value) {
            goodsStruct = value
            bindData()
        }

    private val svgaParser: SVGAParser

    /**
     * Read on each tap for the agreement check and the payment report; it stays Undefine unless
     * the owner sets it.
     */
    var currencyType: CurrencyType = CurrencyType.Undefine


    init {
        inflate(context, R.layout.wallet_item_product, this)
        layoutParams = ViewGroup.LayoutParams(
            118f.dpToPx.roundToInt(),
            163f.dpToPx.roundToInt()
        )
        setOnClickListener {
            if (it.isVisible) {
                if (CurrencyAgreementCache.isAgreed(currencyType)) {
                    data?.let { data ->
                        val orderData = data.toOrderData()
                        // Goods that toOrderData cannot convert give null, and the tap then does
                        // nothing.
                        if (orderData != null) {
                            val myUid = SessionStorage.getInstance().getSessionUid().toString()
                            // With rvFlag 1 the order is placed for the session user straight
                            // away, without the dialog, the payment report or the promote check.
                            if (GlobalConfigManager.getInstance().getGlobalConfig().rvFlag == 1) {
                                (context as? Activity)?.let { activity ->
                                    PaymentCenter.instance.flow.toOrder(activity, orderData, myUid)
                                }
                            } else {
                                val activity = context as? Activity
                                if (activity != null) {
                                    // The first callback opens the pay-for-someone-else dialog,
                                    // whose chosen user goes to PurchaseClickHandler; the second
                                    // callback orders for the session user.
                                    RechargeDialogController.showRechargeForDialog(activity, orderData, {
                                        RechargeDialogController.showRechargeForOtherDialog(activity, orderData, PurchaseClickHandler(myUid, context, orderData))
                                    }, {
                                        PaymentCenter.instance.flow.toOrder(context as Activity, orderData, myUid)
                                    })
                                }
                                // Reported once the dialog is requested, even when the context is
                                // not an Activity and no dialog opened; isRabio is "1" only when
                                // the order carries award info.
                                trackGoodsPayment(
                                    priceType = "支付商品",
                                    paymentTypeId = currencyType,
                                    currencyAmount = data.goodsPrice ?: "",
                                    goodName = data.goodsName ?: "",
                                    paymentChannel = orderData.orderInfo.channel,
                                    currencyId = "USD",
                                    entranceType = PaymentCenter.instance.navigator.entryExtra
                                        .sourceValue
                                        .toString(),
                                    isRabio = if (orderData.orderAwardInfo != null) "1" else "0"
                                )
                                PromoteEventHelper.checkClickToPay()
                            }
                        }
                    }
                } else {
                    // Without agreement for currencyType, a toast is shown and no order starts.
                    ToastUtils.showShortToastResource(com.dorvinia.cylavik.commonbusiness.R.string.recharge_checked_toast)
                }
            }
        }
        svgaParser = SVGAParser(context)
    }

    /**
     * Handles the user picked in the pay-for-others dialog; it keeps the Context and casts it to
     * Activity when ordering.
     */
    private class PurchaseClickHandler(
        private val myUid: String,
        private val context: Context,
        private val orderData: PaymentOrderData
    ) : PurchaseClickListener {
        override fun onClickPurchase(user: ResponseGetUserProfile?) {
            // A null profile or a missing user id logs a localized message and places no order.
            val userId = user?.userInfo?.userId ?: run {
                logMessage(getLocalizedString(R.string.wallet_search_not_user))
                return
            }
            // Choosing one's own id orders for the session user without the profile; any other id
            // orders for that user and passes the profile along.
            if (userId == myUid) {
                PaymentCenter.instance.flow.toOrder(context as Activity, orderData, myUid)
            } else {
                PaymentCenter.instance.flow.toOrder(context as Activity, orderData, userId, user)
            }
        }
    }

    private fun bindData() {
        goodsStruct?.run {
            val tv = findViewById<StrokeStyleTextView>(R.id.tv_title)
            tv.text = goodsName
            val price = findViewById<FBTextView>(R.id.tv_price)
            // Symbol and price are joined with a space, so symbol "$" and price "4.99" give "$
            // 4.99".
            price.text = "${currencySymbol} $goodsPrice"
            LZImageLoader.getInstance().displayImage(icon, findViewById(R.id.iv_preview))

            var numStr: String? = null
            // Only the first award currency of the first pay channel counts. When it exists, the
            // SVGA tag is hidden and the badge shows "+" followed by the compact amount; otherwise
            // the badge is hidden.
            payChannelList?.getOrNull(0)?.awardCurrencys?.getOrNull(0)?.let {
                val tag = findViewById<SVGAImageView>(R.id.iv_tag)
                setVisibleOrGone(tag, false)
                val extraBonusView = findViewById<ExtraBonusView>(R.id.extra_bonus)
                setVisibleOrGone(extraBonusView, true)
                numStr = it.currencyQuantity?.formatIntCompact("0.0")
                findViewById<ExtraBonusView>(R.id.extra_bonus).extraBonusNum = "+$numStr"
            } ?: run {
                val extraBonusView = findViewById<ExtraBonusView>(R.id.extra_bonus)
                setVisibleOrGone(extraBonusView, false)
            }
        }
    }

    private fun updateTag(tag: String, tagContent: String) {
        // Only pop, hot and best have tag animations in assets; every other tag, the empty one
        // included, gets no file.
        val file = when(tag) {
            "pop" -> "payment_goods_tag_pop.svga"
            "hot" -> "payment_goods_tag_hot.svga"
            "best" -> "payment_goods_tag_best.svga"
            else -> ""
        }
        // For tags without an animation the image is hidden. Unless the tag is discount, this also
        // hides the bonus badge, overriding what bindData showed.
        if (file.isEmpty()) {
            findViewById<SVGAImageView>(R.id.iv_tag).visibility = GONE
            if (tag == "discount") {
                val tag = findViewById<SVGAImageView>(R.id.iv_tag)
                setVisibleOrGone(tag, false)
                val extraBonusView = findViewById<ExtraBonusView>(R.id.extra_bonus)
                // Discount content must be an integer string. "abc" gives null, so the badge is
                // hidden even though its text is set to "+null".
                val bonus = tagContent.toIntOrNull()?.run { formatIntCompact("0.0") }
                setVisibleOrGone(extraBonusView, bonus != null)
                findViewById<ExtraBonusView>(R.id.extra_bonus).extraBonusNum = "+$bonus"
            } else {
                val extraBonusView = findViewById<ExtraBonusView>(R.id.extra_bonus)
                setVisibleOrGone(extraBonusView, false)
            }
        } else {
            findViewById<SVGAImageView>(R.id.iv_tag).visibility = VISIBLE
            // The animation starts only when decoding completes. onError does nothing, so a failed
            // decode leaves the tag view visible but empty.
            svgaParser.decodeFromAssets("svga/${file}", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    findViewById<SVGAImageView>(R.id.iv_tag).apply {
                        setVideoItem(videoItem)
                        startAnimation()
                    }
                }

                override fun onError() {
                }

            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Missing goods or missing fields map to empty strings, which hide the tag and the bonus
        // badge.
        updateTag(goodsStruct?.tag ?: "", goodsStruct?.tagContent ?: "")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the tag animation on detach; the next attach decodes it again through updateTag.
        findViewById<SVGAImageView>(R.id.iv_tag).clear()
    }
}
