/*
 * Fetches the recharge product list from the server, either once or in a repeating background
 * loop, and passes the results to two callbacks on the main thread. Each request reports a start
 * marker, sends the device maker and model, a pay channel and a mask of three currency flags, then
 * reports the raw response code and JSON. On success, each goods item takes its parent currency's
 * type before a non-empty list goes to callbackAction, and the first-charge flag goes to
 * isRechargeCallback. startLoopOnce acts only on its first call, and cancelRequestLoop stops the
 * loop.
 */
package com.dorvinia.cylavik.wallet.center.store.model

import android.os.Build
import api.ApiClient
import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.tortevan.protocol.business.request.RequestGetRechargeDataList
import com.meituan.android.walle.WalleChannelReader
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.wallet.common.manager.PayTypeManager
import app.payment.reporting.reportOriginalPaymentData
import app.payment.reporting.startGetOriginalPaymentData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PayProductsModel(
    val callbackAction: (products: MutableList<PayCurrencyStruct>) -> Unit,
    val isRechargeCallback: (isRecharge: Boolean) -> Unit
) {
    companion object {
        const val TAG = "PCPayment:PayProductsModel"
    }

    /**
     * Sent unchanged with every request; nothing in this class assigns it.
     */
    private var requestTag = ""
    /**
     * Holds the running loop so that restarting or cancelling can stop it.
     */
    private var loopJob: Job? = null

    /**
     * Set by the first startLoopOnce call and never cleared, so every later call does nothing,
     * even if the loop was rejected or cancelled.
     */
    private var isRequesting = false

    private suspend fun internalRequestProducts(scope: CoroutineScope, isLoop: Boolean = true) {
        // isLoop is only forwarded to the reporting start call, to tell looped requests from
        // one-off requests.
        startGetOriginalPaymentData(isLoop)

        val phone = Build.MANUFACTURER + " " + Build.MODEL
        // Bitwise OR joins the three currency flags into one mask, so a single request asks for
        // all three kinds.
        val parts = CurrencyType.Coin.raw or
                CurrencyType.Gem.raw or
                CurrencyType.Subscribe.raw
        val request = RequestGetRechargeDataList(requestTag, getPayChannel(), phone, parts)
        val response = ApiClient.api.getRechargeDataList(request)

        val code = response.code
        // Null data is reported as fixed text, so the report always gets a string.
        val json = response.data?.toJsonString() ?: "data is null"
        reportOriginalPaymentData(code, json)

        if (response.code == 0) {
            // Callbacks run on the main thread. The error branch below only logs, so callers hear
            // nothing on failure.
            scope.launch(Dispatchers.Main) {
                Logz.tag(TAG).d("requestProductsLoop response: thread ${Thread.currentThread().name}\nresponse ${response.toJsonString()}")
                response.data?.apply {
                    // 需要根据币种map出更具体的支付方式
                    dataList?.let {
                        // A null or empty list skips the callback, so the previously delivered
                        // products stay in place.
                        if (it.isNotEmpty()) {
                            it.forEach { currency -> applyCurrencyType(currency) }
                            callbackAction(it.toMutableList())
                        }
                    }
                    // 回调出去是否是首充
                    isFirstCharge?.let {
                        isRechargeCallback(it)
                    }
                }
            }
        } else {
            Logz.tag(TAG).d("requestProductsLoop response with error: thread ${Thread.currentThread().name} ${response.toJsonString()}")
        }
    }


    /**
     * [interval] unit: second
     */
    private fun startRequestLoop(interval: Int): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            // Example: an interval of 3600 s becomes 3,600,000 ms.
            val loopIntervalMillis = TimeUnit.MILLISECONDS.convert(interval.toLong(), TimeUnit.SECONDS)
            Logz.tag(TAG).d("requestProductsLoop launch with interval $loopIntervalMillis thread ${Thread.currentThread().name}")
            while (isActive) {
                // Requests first, then waits. Cancelling the job ends the wait and the loop.
                internalRequestProducts(this)
                delay(loopIntervalMillis)
            }
        }
    }

    private fun restartRequestLoop() {
        val globalConfig = GlobalConfigManager.getInstance().getGlobalConfig()
        // Falls back to one hour when no interval is available.
        val cacheGoodsIntervalSecond = globalConfig?.cacheH5GoodsInterval ?: 60 * 60
        // A zero or negative interval is rejected, and no loop starts.
        if (cacheGoodsIntervalSecond <= 0) {
            Logz.tag(TAG).e("当前轮询间隔不符合要求")
            return
        }
        // Cancels any old loop first, so only one loop runs at a time.
        cancelRequestLoop()
        loopJob = startRequestLoop(cacheGoodsIntervalSecond)
    }


    private fun getPayChannel(): String {
        val isSupportHuawei = PayTypeManager.isSupportHuaweiPay
        // Huawei pay support takes priority over the packaged channel.
        if (isSupportHuawei) return "huawei"
        val rawChannel = WalleChannelReader.getChannel(AppContext.getContext())
        if (rawChannel != null) {
            // the channel is the part before the first ':' and then before the first '-'
            val channels = rawChannel.split(":".toRegex()).toTypedArray()
            if (channels[0].isNotEmpty()) {
                return channels[0].split("-")[0]
            }
        }
        // Used when there is no channel or when its first part is empty.
        return "google"
    }

    private fun applyCurrencyType(currencyStruct: PayCurrencyStruct) {
        // Goods items carry no currency type of their own, so each copies its parent's type.
        currencyStruct.goodsList?.forEach {
            it.currencyType = currencyStruct.currencyType
        }
    }

    /**
     * 启动一次轮询
     */
    fun startLoopOnce() {
        if (isRequesting.not()) {
            isRequesting = true
            restartRequestLoop()
        }
    }

    fun requestUpdateProducts() {
        // A one-off request that loopJob does not track, so cancelRequestLoop cannot stop it.
        GlobalScope.launch(Dispatchers.IO) {
            internalRequestProducts(this, isLoop = false)
        }
    }

    fun cancelRequestLoop() {
        loopJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }
}
