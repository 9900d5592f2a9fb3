/*
 * Records web payment orders and fires a configured order action for each one. Every started order
 * becomes the current one, and its product info is cached by goods id.
 */
package com.dorvinia.cylavik.wallet.center.order

import app.action.ActionServiceImpl
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.wallet.center.bean.OrderProductInfo
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData

// 网页Web支付逻辑
class WebPaymentOrder {

    companion object {
        private const val TAG = "PCPayment:WebOrder"
    }

    var currentOrder: PaymentOrderData? = null

    // 记录产品信息
    val productInfoMap: HashMap<String, OrderProductInfo> = hashMapOf()

    // 发起订单
    fun startOrder(orderData: PaymentOrderData) {
        recordOrder(orderData)
    }

    // 记录订单信息
    private fun recordOrder(orderData: PaymentOrderData) {
        // A repeated goods id overwrites its earlier entry, and nothing here removes entries.
        this.productInfoMap[orderData.productInfo.goodsId] = orderData.productInfo
        this.currentOrder = orderData

        // 按全局配置触发下单行为
        val handledConfig = GlobalConfigManager.getInstance().globalConfig ?: return
        val paymentConfig = handledConfig.paymentConfigBean ?: return
        val orderAction = paymentConfig.orderAction
        ActionServiceImpl.getInstance().action(orderAction, AppContext.getContext())
    }
}
