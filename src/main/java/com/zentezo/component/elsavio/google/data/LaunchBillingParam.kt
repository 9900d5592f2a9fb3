/*
 * Carries the extra arguments for a Google launchBillingFlow call beyond the product itself:
 * NoParams when nothing more is needed, SubsParams for a new or replacement subscription. Outside
 * this module SubsParams can only be made through its Builder, because the constructor is
 * internal. The Builder is reached directly, through the inline build block, or through
 * parseFromPayParams, which reads prorationMode, planId, offerId and purchaseToken from a JSON
 * string. Every path ends in Builder.build, which requires an offer token selector. Callers then
 * read the selector, proration mode and old purchase token back through the getters.
 */
package com.zentezo.component.elsavio.google.data

import billing.BasePlanOfferSelector
import com.zentezo.component.elsavio.google.billing.offer.OfferTokenSelector
import com.zentezo.component.elsavio.util.ElsaVioLog
import org.json.JSONObject

/**
 * 此类用于传递Google调用 launchBillingFlow 支付所需的数据，主要包括商品以外的订阅时所需数据。
 *
 */
public sealed class LaunchBillingParam {

    /**
     * 不需传递额外参数
     */
    internal object NoParams : LaunchBillingParam()

    /**
     * 新增或更换Subscription时需要传入的参数
     *
     * 其中:
     * * [prorationMode]为具体的替换更新Sub的方式
     * * [selector]为选择需要订阅的base plan offer时使用的类
     * * [purchaseToken]为现有的purchaseToken.
     *
     */
    public data class SubsParams internal constructor(
        private val replaceSkusProrationMode: Int?,
        private val offerTokenSelector: OfferTokenSelector,
        private val oldPurchaseToken: String?,
    ) : LaunchBillingParam() {

        public fun getPurchaseToken(): String? {
            return oldPurchaseToken
        }

        public val prorationMode: Int?
            get() = replaceSkusProrationMode

        public fun getSelector(): OfferTokenSelector {
            return offerTokenSelector
        }

        /**
         * Every value starts as null. The selector can only be set through setBasePlan, so build
         * fails unless setBasePlan has been called.
         */
        public class Builder {
            public fun build(): SubsParams {
                val selector = offerTokenSelector
                // Refuses to build without a selector; the proration mode and the old token may
                // still be null.
                if (null == selector) {
                    throw IllegalArgumentException("offerTokenSelector is null")
                }
                return SubsParams(prorationMode, selector, oldPurchaseToken)
            }

            public fun setProrationMode(replaceSkusProrationMode: Int?): Builder {
                this.prorationMode = replaceSkusProrationMode
                return this
            }

            public fun setOldPurchaseToken(oldPurchaseToken: String?): Builder {
                this.oldPurchaseToken = oldPurchaseToken
                return this
            }

            //不提供设置OfferSelector的方法

            public fun setBasePlan(basePlanId: String, offerId: String?): Builder {
                setOfferTokenSelector(BasePlanOfferSelector(basePlanId, offerId))
                return this
            }

            public fun setProrationModeName(replaceSkusProrationMode: String?): Builder {
                // Null, unrecognised names and the UNKNOWN name all give 0, while "DEFERRED" gives
                // 4. After this call prorationMode is never null.
                prorationMode = when (replaceSkusProrationMode) {
                    "IMMEDIATE_WITH_TIME_PRORATION" -> 1
                    "IMMEDIATE_AND_CHARGE_PRORATED_PRICE" -> 2
                    "IMMEDIATE_WITHOUT_PRORATION" -> 3
                    "DEFERRED" -> 4
                    "IMMEDIATE_AND_CHARGE_FULL_PRICE" -> 5
                    "UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY" -> 0
                    else -> 0
                }
                return this
            }

            private var offerTokenSelector: OfferTokenSelector? = null

            private fun setOfferTokenSelector(offerTokenSelector: OfferTokenSelector): Builder {
                this.offerTokenSelector = offerTokenSelector
                return this
            }

            private var prorationMode: Int? = null

            private var oldPurchaseToken: String? = null
        }

        public companion object {
            /**
             * The block runs on a fresh Builder, so it must call setBasePlan or build throws
             * IllegalArgumentException.
             */
            public inline fun build(block: Builder.() -> Unit): SubsParams {
                return Builder().apply(block).build()
            }

            public fun parseFromPayParams(
                payParams: String,
                block: (Builder.() -> Unit)? = null,
            ): SubsParams? {
                val builder = Builder()
                val json: JSONObject
                // Input that is not a JSON object is logged at debug level and yields null. This
                // is the only null return.
                try {
                    json = JSONObject(payParams)
                } catch (exception: Exception) {
                    ElsaVioLog.debug(TAG, "parseFromPayParams: $exception")
                    return null
                }
                // A missing key reads as "", so the mode becomes 0 rather than staying null.
                builder.setProrationModeName(json.optString("prorationMode", ""))
                // A missing planId or offerId is passed on as an empty string, not as null.
                builder.setBasePlan(json.optString("planId", ""), json.optString("offerId", ""))
                // The token is set only when it is non-empty; otherwise it stays null.
                json.optString("purchaseToken", "").takeIf { it.isNotEmpty() }?.let {
                    builder.setOldPurchaseToken(it)
                }
                // The block runs after the JSON values are applied, so it can override them. It
                // cannot unset the selector, so build's null check passes here.
                block?.invoke(builder)
                return builder.build()
            }
        }
    }

    public companion object {
        public const val TAG = "LaunchBillingParam"
    }
}
