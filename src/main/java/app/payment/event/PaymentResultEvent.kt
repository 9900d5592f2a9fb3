package app.payment.event

/**
 * 支付结果事件。
 */
data class PaymentResultEvent(
    val isSuccess: Boolean
)
