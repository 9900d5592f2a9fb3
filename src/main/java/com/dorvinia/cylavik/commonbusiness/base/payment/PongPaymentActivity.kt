/*
 * Activity that forwards every activity result to the purchase model currently set on it, so
 * payment flows it launches can report back.
 */
package com.dorvinia.cylavik.commonbusiness.base.payment

import android.content.Intent
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity

/**
 * 承载支付的Activity
 */
open class PongPaymentActivity : NeedLoginOrRegisterActivity() {
    companion object {
        const val REQUEST_CODE_PAYMENT_RESULT = 0x8080
    }

    /**
     * Set by attachToActivity and cleared by detachFromActivity; while null, results are ignored
     * here.
     */
    open var purchaseModel: PurchaseModelBase<*>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        purchaseModel?.handleActivityResult(requestCode, resultCode, data)
    }
}
