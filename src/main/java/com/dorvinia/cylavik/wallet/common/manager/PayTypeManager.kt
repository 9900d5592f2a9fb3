/*
 * Exposes payment-type settings as companion getters: payAppId forwards GooglePayConst.appId, and
 * Huawei Pay support is hard-coded false.
 */
package com.dorvinia.cylavik.wallet.common.manager

import com.dorvinia.cylavik.wallet.common.constant.GooglePayConst

class PayTypeManager {

    companion object {

        /**
         * google payAppId
         */
        val payAppId: String
            get() = GooglePayConst.appId

        /**
         * 是否支持华为支付
         */
        val isSupportHuaweiPay: Boolean
            get() = false

    }

}
