package com.dorvinia.cylavik.wallet.iap.fragment.bean

import com.tortevan.protocol.common.PayActivityStruct
import com.dorvinia.cylavik.wallet.iap.def.PaymentPageBannerState
import me.drakeet.multitype.Item

/**
 * 支付页面中部 banner数据包装类
 */
class PaymentBannerDataWrapper(
    val data: PayActivityStruct,
    bannerState: PaymentPageBannerState = PaymentPageBannerState.Show
) : Item {

    /**
     * 当前 banner显示状态
     */
    var bannerState: PaymentPageBannerState = bannerState
}
