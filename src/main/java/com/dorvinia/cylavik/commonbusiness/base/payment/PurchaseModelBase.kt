/*
 * Base for payment flows that softly reference a PongPaymentActivity, register themselves as its
 * purchaseModel, and pass purchases to a subclass's purchaseInternal. A purchase runs only when
 * the session user id is positive; otherwise the activity's login intent starts. After
 * detachFromActivity, getActivity returns null.
 */
package com.dorvinia.cylavik.commonbusiness.base.payment

import android.app.Activity
import android.content.Intent
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import java.lang.ref.SoftReference

/**
 * 购买实现相关的模型, 管理IAP所需的Activity
 * @param T IAP创建成功后有数据回传的类型
 */
abstract class PurchaseModelBase<T>(
    activity: PongPaymentActivity,
    protected val callback: Callback<T>
) {
    companion object {
        const val TAG = "In-AppPurchase"
    }

    interface Callback<T> {
        fun onGetCoinsProducts(products: T)
        fun onPayResult(isSuccess: Boolean)
    }

    interface IPurchaseSetup {

        fun startReplenish(activity: Activity)

        fun pauseReplenish()

        fun resumeReplenish()

        fun doOnFortuneCatInit()
    }

    /**
     * Soft reference lets the activity be reclaimed, so every use goes through getActivity and
     * must handle null.
     */
    private val activityRef = SoftReference<PongPaymentActivity>(activity)

    /** 每次访问时读取的当前用户ID */
    protected val userId get() = SessionStorage.getInstance().getUserId()

    abstract fun release()

    fun attachToActivity() {
        getActivity()?.purchaseModel = this
    }

    /**
     * Default does nothing; subclasses override to react to activity results.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * 当设备登录后, 开始Purchase流程
     */
    fun purchase(goodsId: String = "", iapId: String, planId: String = "") {
        // With no activity, the purchase is dropped without any callback.
        val activity = getActivity() ?: return
        if (userId > 0) {
            purchaseInternal(goodsId, iapId, activity, planId)
        } else {
            activity.intentForLogin()
        }
    }

    fun detachFromActivity() {
        // The back link is cleared only while the activity is still reachable; afterwards the
        // reference is empty and later calls do nothing.
        activityRef.get()?.let { activity ->
            activity.purchaseModel = null
            activityRef.clear()
        }
    }

    abstract fun getPaymentType(): String

    protected abstract fun purchaseInternal(goodsId: String, iapId: String, activity: PongPaymentActivity, planId: String = "")

    protected fun getActivity() = activityRef.get()

}
