/*
 * Carries a nullable payment result and first-recharge info. The award and user profile default to
 * null, so callers may pass only the first two.
 */
package app.payment2

import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.wallet.center.bean.OrderAwardInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentFirstRechargeInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentJsResultInfo

data class ShowPaymentResultEvent(
    val result: PaymentJsResultInfo?,
    val firstRecharge: PaymentFirstRechargeInfo?,
    val awardResult: OrderAwardInfo? = null,
    val user: ResponseGetUserProfile? = null
)
