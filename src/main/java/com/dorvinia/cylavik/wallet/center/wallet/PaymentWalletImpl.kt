/*
 * Holds the wallet as LiveData fed by two paths: readDB rebuilds it from raw session values,
 * falling back to all zeros, while update fetches it from the API on an IO coroutine, publishes it
 * and writes its fields back to the session. Both paths use postValue, so either may run off the
 * main thread, and getWalletData returns the same LiveData instance to every observer.
 */
package com.dorvinia.cylavik.wallet.center.wallet

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.business.request.RequestGetMyWalletInfo
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.wallet.center.contract.IPaymentWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import api.ApiClient

// 钱包数据的实现类：获取钱包相关数据，更新会话数据
class PaymentWalletImpl : IPaymentWallet {
    /**
     * postValue delivers on the main thread and coalesces, so if readDB and update both post
     * before it runs, observers see only the last value.
     */
    private val walletLiveData = MutableLiveData<WalletInfo>()

    companion object {
        private const val logTag = "PCPayment:wallet"
    }

    override
    fun readDB() {
        val sessionHelper = PongCore.getInstance().sessionDb

        // A missing session store and a logged-out session both produce an all-zero wallet, so
        // observers still receive a value.
        val walletInfo = if (sessionHelper != null) {
            if (sessionHelper.isLoggedIn) {
                // 60/82/83: 钱包金币、钻石、碎片；160/182/183: 对应的 Long 值
                WalletInfo(
                    sessionHelper.getRawValue<Int>(60) ?: 0,
                    sessionHelper.getRawValue<Int>(82) ?: 0,
                    sessionHelper.getRawValue<Int>(83) ?: 0,
                    sessionHelper.getRawValue<Long>(160) ?: 0L,
                    sessionHelper.getRawValue<Long>(182) ?: 0L,
                    sessionHelper.getRawValue<Long>(183) ?: 0L
                )
            } else {
                WalletInfo(0, 0, 0, 0L, 0L, 0L)
            }
        } else {
            WalletInfo(0, 0, 0, 0L, 0L, 0L)
        }
        walletLiveData.postValue(walletInfo)
    }

    override
    fun update() {
        Log.d(logTag, "update is called.")

        // GlobalScope ties this request to no lifecycle, so it keeps running after the caller goes
        // away.
        GlobalScope.launch(Dispatchers.IO) {
            val client = ApiClient.api

            val getMyWalletInfoRequest = RequestGetMyWalletInfo()
            val getMyWalletInfoResponse = client.getMyWalletInfo(getMyWalletInfoRequest)
            Log.d(
                logTag,
                "update: getMyWalletInfo response = ${getMyWalletInfoResponse.toJsonString()}"
            )

            // Any non-zero code leaves both the LiveData and the session untouched.
            if (getMyWalletInfoResponse.code == 0) {
                getMyWalletInfoResponse.data?.wallet?.let { walletLiveData.postValue(it) }
                saveToSession(getMyWalletInfoResponse.data?.wallet)
            }
        }
    }

    override
    fun getWalletData(): LiveData<WalletInfo> {
        return walletLiveData
    }

    private fun saveToSession(walletInfo: WalletInfo?) {
        val helper = SessionStorage.getSessionHelper()

        // Each field is stored only when present, and absent ones keep their previous session
        // value. A null wallet writes nothing.
        walletInfo?.gameCoin?.apply { helper.key60 = this }
        walletInfo?.gemstone?.apply { helper.key82 = this }
        walletInfo?.pieces?.apply { helper.key83 = this }

        walletInfo?.apply {
            gameCoinLong?.apply { helper.key160 = this }
            gemstoneLong?.apply { helper.key182 = this }
            piecesLong?.apply { helper.key183 = this }
        }
    }
}
