/*
 * Handles a web-view script call that reports a payment result. When status is 1, it posts a
 * ShowPaymentResultEvent on the default EventBus, with first-recharge info when present, and then
 * refreshes the wallet. Any other status shows the reason as a short toast. Afterwards it always
 * replies to the result listener with status 1, between matching BlockTracer2 enter and exit
 * calls.
 */
package com.dorvinia.cylavik.wallet.common.js

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.iap.bean.PaymentFirstRechargeInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentJsResultInfo
import app.payment2.ShowPaymentResultEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * <p>文件描述：web支付结果回调方法<p>
 */
class OrderResultFunction : ActivityJsFunction() {

    companion object {

        private const val successStatus = 1
        /**
         * Used when the status key is missing or not numeric, so such params take the failure
         * branch.
         */
        private const val defaultStatus = 2

    }

    override fun invoke(activity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        BlockTracer2.onMethodEnter(10098)
        params?.let {
            try {
                val status = it.optInt("status", defaultStatus)
                if (status == successStatus) {
                    //支付成功
                    val paymentJsResultInfo = PaymentJsResultInfo().apply {
                        goodsId = it.optString("goodsId", "")
                        amount = it.optInt("amount", 0)
                    }
                    // The currency comes from the web order's product entry for goodsId, or is
                    // Undefine when no entry matches. A missing object, or a null from
                    // fromJsonObject, posts the event with null instead.
                    it.optJSONObject("firstRechargeInfo")?.let { firstRechargeJson ->
                        PaymentFirstRechargeInfo.fromJsonObject(
                            firstRechargeJson,
                            PaymentCenter.webOrder.productInfoMap[paymentJsResultInfo.goodsId]?.currencyType
                                ?: CurrencyType.Undefine
                        )
                    }?.let { firstRechargeInfo ->
                        EventBus.getDefault().post(ShowPaymentResultEvent(paymentJsResultInfo, firstRechargeInfo))
                    } ?: let {
                        EventBus.getDefault().post(ShowPaymentResultEvent(paymentJsResultInfo, null))
                    }
                    PaymentCenter.wallet.update()
                } else {
                    val reason = it.optString("reason", "Unknown")
                    ToastUtils.showShortToastText(reason)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val result = JSONObject()
        result.put("status", successStatus)
        callOnFunctionResultInvokedListener(result.toString())
        BlockTracer2.onMethodExit(10098)
    }

}
