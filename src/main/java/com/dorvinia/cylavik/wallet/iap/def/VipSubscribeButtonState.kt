/*
 * Maps an integer subscribe-button state to an enum; null or unmatched values give Disable, so an
 * unknown state leaves the button unclickable.
 */
package com.dorvinia.cylavik.wallet.iap.def

enum class VipSubscribeButtonState(val value:Int) {
    CanSubscribe(0), // 可以开通VIP
    SubscribeUpdate(1), // 可以更改订阅计划
    CanCollect(2), // 可以等级收藏
    IsCollected(3), // 已等级收藏
    Disable(4), // 按钮不可点
    ;
    companion object{
        fun fromValue(value:Int?):VipSubscribeButtonState{
            return VipSubscribeButtonState.values().firstOrNull {
                it.value == value
            } ?: Disable
        }
    }
}
