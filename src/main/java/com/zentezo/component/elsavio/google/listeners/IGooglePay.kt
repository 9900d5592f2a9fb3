/*
 * Contract of the Google Play billing entry point: it queries product details, active
 * subscriptions and tokens, launches one-time purchases and subscriptions, manages pay listeners
 * and controls replenish reporting. Query results come back through listener objects with success
 * and failed callbacks, while purchase outcomes go to the registered OnGooglePayListener
 * instances.
 */
package com.zentezo.component.elsavio.google.listeners

import android.app.Activity
import com.zentezo.component.elsavio.google.OnGooglePayListener
import com.zentezo.component.elsavio.google.billing.ProductInfo
import com.zentezo.component.elsavio.google.data.LaunchBillingParam

public interface IGooglePay {

    /**
     * 启动订阅的Activity
     * @return 是否成功
     */
    public fun startSubsManagerActivity(activity: Activity, productId: String?): Boolean

    /**
     * 设置 Fetch等待时间
     */
    public fun setMaxQueryTime(maxQueryTime: Long)

    /**
     * replenish 上报时 暂停
     */
    public fun pauseReplenish()

    /**
     * replenish 上报时 恢复
     */
    public fun resumeReplenish()

    /**
     * replenish 上报 取消
     */
    public fun removeReplenish()

    public fun addListener(listener: OnGooglePayListener)

    public fun queryActiveSubscriptions(listener: QueryActiveSubscriptionsListener)

    public fun queryActiveSubscriptionTokens(listener: QueryActiveSubscriptionTokensListener)

    public fun queryProductDetails(
        productIds: List<String>,
        isSubs: Boolean,
        listener: QueryProductDetailListener,
    )

    public fun isFeatureSupported(
        featureType: String,
        callback: (Boolean) -> Unit,
    )

    /**
     * The pay and subscribe overloads accept either a raw product id or an already queried
     * ProductInfo.
     */
    public fun pay(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productDetailsCompact: ProductInfo,
    )

    public fun pay(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productId: String,
    )

    /**
     * Subscriptions also take a SubsParams, which supplies the offer token selector, the proration
     * mode and the token being replaced.
     */
    public fun subscribe(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productId: String,
        subsParams: LaunchBillingParam.SubsParams,
    )

    public fun subscribe(
        activity: Activity,
        userId: Long,
        orderId: Long,
        productDetailsCompact: ProductInfo,
        subsParams: LaunchBillingParam.SubsParams,
    )

    public fun removeListener(listener: OnGooglePayListener)

    public fun replenish(userId: Long)

    public fun clearListener()
}
