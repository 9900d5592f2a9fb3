/*
 * Keeps the latest product data for each currency type as LiveData and tracks whether a recharge
 * is in progress. PayProductsModel does the requesting and calls back into this store:
 * updateCurrencyProducts receives each product list and updateIsRecharge receives the recharge
 * status. The store routes each entry to its type's LiveData, and callers read them through
 * getCurrencyLiveData. Callers also start or stop the model's request loop, or ask for an
 * immediate update.
 */
package com.dorvinia.cylavik.wallet.center.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.reporting.reportPaymentData
import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.wallet.center.contract.IPaymentProductsStore
import com.dorvinia.cylavik.wallet.center.store.model.PayProductsModel

class PayProductStore : IPaymentProductsStore<PayCurrencyStruct> {

    private val tag = "PCPayment:PayProductStore"

    /** Currency Live Data */
    private val coinLiveData = MutableLiveData<PayCurrencyStruct>()
    private val gemLiveData = MutableLiveData<PayCurrencyStruct>()
    private val subscribeLiveData = MutableLiveData<PayCurrencyStruct>()

    /** Currency live data map */
    private val currencyLiveDataMap: HashMap<CurrencyType, LiveData<PayCurrencyStruct>> =
        HashMap<CurrencyType, LiveData<PayCurrencyStruct>>().apply {
            put(CurrencyType.Coin, coinLiveData)
            put(CurrencyType.Gem, gemLiveData)
            put(CurrencyType.Subscribe, subscribeLiveData)
        }

    /** 产品逻辑模块 */
    private val productsModel: PayProductsModel = PayProductsModel(
        ::updateCurrencyProducts,
        ::updateIsRecharge
    )

    private var recharging: Boolean = false

    /**
     * 请求刷新商品列表
     */
    fun refreshProducts() {
        productsModel.requestUpdateProducts()
    }

    /**
     * 更新当前货币产品数据LiveData
     */
    private fun updateCurrencyProducts(currencies: List<PayCurrencyStruct>) {
        currencies.forEach { currency ->
            when (CurrencyType.fromValue(currency.currencyType?.toInt() ?: 0)) {
                CurrencyType.Coin -> {
                    // postValue can be called off the main thread. If one list holds two Coin
                    // entries, observers may only see the last one posted.
                    coinLiveData.postValue(currency)
                    reportPaymentData("Coin", toJsonString(currency))
                }
                CurrencyType.Gem -> {
                    gemLiveData.postValue(currency)
                    reportPaymentData("Gem", toJsonString(currency))
                }
                CurrencyType.Subscribe -> {
                    // Subscribe products are only published. Unlike Coin and Gem, they are not
                    // passed to reportPaymentData.
                    subscribeLiveData.postValue(currency)
                }
                else -> Unit
            }
        }
    }

    /**
     * 更新充值中状态
     */
    private fun updateIsRecharge(isRecharge: Boolean) {
        // Only PayProductsModel sets this, through the callback passed to it at construction.
        this.recharging = isRecharge
    }

    /**
     * 获取货币产品列表Live data
     */
    override fun getCurrencyLiveData(type: CurrencyType): LiveData<PayCurrencyStruct>? {
        return currencyLiveDataMap[type]
    }

    /**
     * 获取是否有充值进行中
     */
    override fun isRecharge(): Boolean = recharging

    /**
     * 启动请求产品列表的循环
     */
    override fun startRequestLoop() {
        productsModel.startLoopOnce()
    }

    /**
     * 停止请求产品列表的循环
     */
    override fun stopRequestLoop() {
        productsModel.cancelRequestLoop()
    }

    /**
     * 刷新产品列表
     */
    override fun updateProductsAtOnce() {
        // This does the same as refreshProducts but is the interface entry point.
        productsModel.requestUpdateProducts()
    }

}
