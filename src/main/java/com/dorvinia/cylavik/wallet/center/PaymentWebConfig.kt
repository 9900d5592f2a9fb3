/*
 * Supplies wallet web page addresses chosen by a fixed environment setting, and lets server config
 * override two of the history pages. updateConfig fetches the charge config, delivers it on the
 * main thread, parses its JSON and stores non-empty history URLs in two mutable fields. The
 * history getters return those stored values once they are set. While the fields are empty,
 * including before the request finishes or after it fails, the getters fall back to built-in
 * defaults.
 */
package com.dorvinia.cylavik.wallet.center

import android.annotation.SuppressLint
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.common.network.requestChargeConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject

class PaymentWebConfig {

    private enum class EnvType {
        Docker,
        PreAlpha,
        Product,
    }

    /**
     * Fixed to Product and never reassigned, so every when below takes its Product branch.
     */
    private val envType = EnvType.Product

    companion object {
        private const val TAG = "PaymentWebConfig"

        private const val CHARGE_RECORDER_URL_KEY = "chargeRecorderUrl"
        private const val GOLD_COIN_CHARGE_RECORDER_URL_KEY = "goldCoinChargeRecorderUrl"
    }

    /**
     * An empty value means no server override has arrived yet, and the getter then falls back to
     * its built-in default.
     */
    private var goldHistoryUrl = ""

    fun getGoldHistoryUrl(): String {
        return goldHistoryUrl.ifEmpty {
            when (envType) {
                EnvType.Docker -> "http://dev-web.example/static/new-wallet/gold-history.html"
                EnvType.PreAlpha -> "https://pre-web.example/static/new-wallet/gold-history.html"
                EnvType.Product -> "https://web.example/static/new-wallet/gold-history.html"
            }
        }
    }

    private var diamondHistoryUrl = ""

    fun getDiamondHistoryUrl(): String {
        return diamondHistoryUrl.ifEmpty {
            when (envType) {
                EnvType.Docker -> "http://dev-web.example/static/new-wallet/diamond-history.html"
                EnvType.PreAlpha -> "https://pre-web.example/static/new-wallet/diamond-history.html"
                EnvType.Product -> "https://web.example/static/new-wallet/diamond-history.html"
            }
        }
    }

    fun getRechargeUrl(): String {
        return when (envType) {
            EnvType.Docker -> "http://dev-web.example/static/new-wallet/recharge.html"
            EnvType.PreAlpha -> "https://pre-web.example/static/new-wallet/recharge.html"
            EnvType.Product -> "https://web.example/static/new-wallet/recharge.html"
        }
    }

    fun getRechargeOrderUrl(): String {
        return when (envType) {
            EnvType.Docker -> "http://dev-pay.example"
            EnvType.PreAlpha -> "https://pre-pay.example/payweb"
            EnvType.Product -> "https://pay.example/payweb"
        } + "/recharge/getOrderInfo"
    }

    @SuppressLint("CheckResult")
    fun updateConfig() {
        requestChargeConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a response that has an rcode equal to 0 counts as success; any other code
                // is ignored and leaves both fields unchanged.
                if (it.hasRcode() && it.rcode == 0) {
                    if (it.rechargeConfig.isNotEmpty()) {
                        // Malformed JSON makes this constructor throw, and the lambda observer
                        // routes that exception to the error callback below.
                        val json = JSONObject(it.rechargeConfig)
                        Logz.tag(TAG).d("config = $json")

                        // The chargeRecorderUrl key feeds the diamond history field. optString
                        // yields an empty string when the key is absent, and takeIf drops that, so
                        // the previous value is kept.
                        json.optString(CHARGE_RECORDER_URL_KEY)?.takeIf { url ->
                            url.isNotEmpty()
                        }?.let { url ->
                            diamondHistoryUrl = url
                        }

                        json.optString(GOLD_COIN_CHARGE_RECORDER_URL_KEY)?.takeIf { url ->
                            url.isNotEmpty()
                        }?.let { url ->
                            goldHistoryUrl = url
                        }
                    } else {
                        // An empty rechargeConfig is only logged, and both history fields keep
                        // their current values.
                        Logz.tag(TAG).d("config = error")
                    }
                }
            }, { error ->
                Logz.tag(TAG).d("config request failed: $error")
            })
    }
}
