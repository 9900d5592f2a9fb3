/*
 * Wraps a BillingDataSource in one shared object that forwards payment, subscription,
 * product-query and listener calls to it, and runs a main-thread polling loop that re-checks
 * purchases for a user. Every forwarded call goes through withDataSource, so init must run first
 * or the call is logged and dropped. The object registers itself as a listener so that
 * BILLING_UNAVAILABLE failures reported to onPayFail can pause the polling loop. Polling state
 * (attempt count, pause flag, failure count) is held in plain fields shared by replenish,
 * onPayFail and the pause/resume methods.
 */
package com.zentezo.component.elsavio.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.zentezo.component.elsavio.google.billing.BillingDataSource
import com.zentezo.component.elsavio.google.billing.ProductInfo
import com.zentezo.component.elsavio.google.data.LaunchBillingParam
import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionTokensListener
import com.zentezo.component.elsavio.google.listeners.QueryActiveSubscriptionsListener
import com.zentezo.component.elsavio.google.listeners.QueryProductDetailListener
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope

/// 超过该次数的BILLING_UNAVAILABLE错误后暂停自动补单
private const val MAX_UNAVAILABLE_RETRIES = 3

object GooglePay : IGooglePay, OnGooglePayListener {

    /**
     * Counts delays handed out by nextReplenishDelay over the object's lifetime; it is never
     * reset, so only the very first scheduled check gets the short delay.
     */
    private var replenishAttempts = 0

    /**
     * When true, the polling loop keeps rescheduling itself but skips the purchase refresh.
     */
    private var replenishPaused = false

    private var billingDataSource: BillingDataSource? = null
    /**
     * Number of BILLING_UNAVAILABLE failures seen, compared against MAX_UNAVAILABLE_RETRIES in
     * onPayFail.
     */
    private var billingUnavailableCount = 0
    /**
     * Bound to the main looper, so replenish callbacks and the data source calls inside them run
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    const val LOG_TAG = "GooglePay_Billing"
    const val RESULT_NONE = -1
    const val RESULT_OK = 0
    const val RESULT_ONE = 1
    const val RESULT_TWO = 2
    const val RESULT_THREE = 3
    /**
     * Shares the value 3 with RESULT_THREE, so any failure code 3 counts as BILLING_UNAVAILABLE in
     * onPayFail.
     */
    const val RESULT_BILLING_UNAVAILABLE = 3


    const val SUBSCRIPTIONS_URL =
        "https://play.google.com/store/account/subscriptions"
    /**
     * The first %s takes the product id and the second the app package name.
     */
    const val SUBSCRIPTION_URL_FORMAT =
        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"

    // 截掉消息中 "purchase =" 及其之后的内容
    @JvmStatic
    fun stripPurchaseInfo(msg: String): String {
        // Example: "pay error purchase = {...}" becomes "pay error ", while a message without the
        // marker is returned whole.
        val index = msg.indexOf("purchase =")
        return if (index != -1) {
            msg.substring(0, index)
        } else {
            msg
        }
    }

    override fun addListener(listener: OnGooglePayListener) {
        withDataSource {
            it.listeners.apply {
                // The contains check keeps a listener from being registered twice.
                if (!contains(listener)) add(listener)
            }
        }
    }

    override fun clearListener() {
        withDataSource {
            it.listeners.clear()
        }
    }

    fun init(context: Context, publicKey: String) {
        billingDataSource =
            BillingDataSource.getInstance(
                context = context,
                defaultScope = ElsaVioScope.instance,
                publicKey = publicKey
            )
        // Registers this object so it receives the data source's listener callbacks, including
        // onPayFail.
        addListener(this)
    }

    override fun isFeatureSupported(featureType: String, callback: (isFeatureSupported: Boolean) -> Unit) {
        withDataSource {
            callback.invoke(it.isFeatureSupported(featureType))
        }
    }

    /**
     * Notified if payment failed
     * 支付失败通知回调
     *
     * @param tradeOrder order id (订单 id)
     * @param rCode error code (错误码)
     * @param msg error message (错误消息)
     */
    override fun onPayFail(tradeOrder: String?, rCode: Int, msg: String?) {
        // With the counter starting at 0, the first three failures raise it to 3, and the fourth
        // and every later one pauses replenishing.
        if (rCode == RESULT_BILLING_UNAVAILABLE) {
            // BILLING_UNAVAILABLE错误次数过多时，暂停自动补单流程
            if (billingUnavailableCount >= MAX_UNAVAILABLE_RETRIES) {
                ElsaVioLog.warn(LOG_TAG, "pauseReplenish due to recevie BILLING_UNAVAILABLE error too many times")
                pauseReplenish()
            } else {
                billingUnavailableCount++
            }
        }
    }

    override fun pay(activity: Activity, userId: Long, orderId: Long, productId: String) {
        withDataSource {
            // The Long order id is passed on as a string, and NoParams marks a one-time purchase
            // rather than a subscription.
            it.startPayOrSubscribe(activity, productId, orderId.toString(), userId, LaunchBillingParam.NoParams)
        }
    }

    override fun queryActiveSubscriptionTokens(listener: QueryActiveSubscriptionTokensListener) {
        withDataSource {
            it.queryActiveSubscriptionTokens(listener)
        }
    }

    override fun queryActiveSubscriptions(listener: QueryActiveSubscriptionsListener) {
        withDataSource {
            it.queryActiveSubscriptions(listener)
        }
    }

    override fun queryProductDetails(productIds: List<String>, isSubs: Boolean, listener: QueryProductDetailListener) {
        withDataSource {
            it.queryProductDetails(productIds, isSubs, listener)
        }
    }

    override fun removeListener(listener: OnGooglePayListener) {
        withDataSource {
            it.listeners.remove(listener)
        }
    }

    override fun removeReplenish() {
        // Clears every pending callback on the handler, which here holds only replenish polling
        // tasks.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 调用replenish时，会先清除之前所有的回调，再重新开始补单轮询
     */
    override fun replenish(userId: Long) {
        // Cancelling first keeps repeated replenish calls from stacking several polling loops.
        removeReplenish()
        refSafeReplenish(userId)
    }

    override fun setMaxQueryTime(maxQueryTime: Long) {
        withDataSource {
            it.queryTimeoutMs = maxQueryTime
        }
    }

    /**
     * Method to jump to google play subscription query page
     *
     * 跳转到GooglePlay 订阅列表页面的方法
     */
    override fun startSubsManagerActivity(activity: Activity, productId: String?): Boolean {
        val appPackageName = activity.packageName
        // Without a product id the general subscriptions page opens; otherwise the formatted link
        // points at that product in this app.
        val url: String = if (productId == null) {
            SUBSCRIPTIONS_URL
        } else {
            String.format(SUBSCRIPTION_URL_FORMAT, productId, appPackageName)
        }
        ElsaVioLog.info(LOG_TAG, "startSubsManagerActivity url = $url")
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            return true
        } catch (e: Exception) {
            // Covers failures such as no activity able to handle the VIEW intent, reported to the
            // caller as false.
            ElsaVioLog.error(LOG_TAG, "startSubsManagerActivity error: ${e.message}")
            return false
        }
    }

    override fun subscribe(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productId: String,
        subsParams: LaunchBillingParam.SubsParams
    ) {
        withDataSource {
            it.startPayOrSubscribe(activity, productId, orderId.toString(), userId, subsParams)
        }
    }

    override fun pay(activity: Activity, userId: Long, orderId: Long, productDetailsCompact: ProductInfo) {
        withDataSource {
            // Uses already-fetched product details instead of a product id, with NoParams marking
            // a one-time purchase.
            it.launchWithProductDetails(
                activity,
                productDetailsCompact,
                orderId.toString(),
                userId,
                LaunchBillingParam.NoParams
            )
        }
    }

    override fun subscribe(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productDetailsCompact: ProductInfo,
        subsParams: LaunchBillingParam.SubsParams
    ) {
        withDataSource {
            it.launchWithProductDetails(
                activity,
                productDetailsCompact,
                orderId.toString(),
                userId,
                subsParams
            )
        }
    }

    /**
     * 补单准则
     * 首次间隔5秒，后面每间隔60秒重试
     *
     */
    private fun nextReplenishDelay(): Long {
        // Example: the first call returns 5000 ms and every later call returns 60000 ms, including
        // calls after a new replenish.
        replenishAttempts++
        return if (replenishAttempts == 1) {
            5000L
        } else {
            60000L
        }
    }

    private inline fun withDataSource(block: (BillingDataSource) -> Unit) {
        val dataSource = billingDataSource
        // If init has not run, the block is skipped, so callbacks such as isFeatureSupported's are
        // never invoked.
        if (dataSource == null) {
            ElsaVioLog.error(LOG_TAG, "billingDataSource is null, please register it first")
        } else {
            block(dataSource)
        }
    }

    /**
     * 开启轮询，启动补单流程
     */
    private fun refSafeReplenish(userId: Long) {
        handler.postDelayed(
            {
                // Scheduling the next run before the pause check keeps the loop alive while
                // paused, so resumeReplenish takes effect on the next tick.
                refSafeReplenish(userId)
                if (replenishPaused) {
                    return@postDelayed
                }
                ElsaVioLog.debug(LOG_TAG, "正在查找是否需要补单")
                withDataSource {
                    // Refreshes purchases twice, once with false and once with true, for the same
                    // user.
                    it.refreshPurchases(userId, false)
                    it.refreshPurchases(userId, true)
                }
            },
            nextReplenishDelay()
        )
    }

    /**
     * These listener callbacks are left empty; this object reacts only to onPayFail.
     */
    override fun onConvertFail(tradeOrderId: Long, rCode: Int) {}

    override fun onConvertSuccess(tradeOrderId: Long) {}

    override fun onPurchaseUpdate(tradeOrderId: Long?, userId: Long?, purchase: Purchase?) {}

    override fun onStartReplenish(purchase: Purchase) {}

    override fun pauseReplenish() {
        // Only the flag changes; pending polling callbacks stay scheduled and resumeReplenish
        // clears the flag again.
        replenishPaused = true
    }

    override fun resumeReplenish() {
        replenishPaused = false
    }

}
