/*
 * Maps an integer VIP payment status to an enum, with null or unknown values giving Normal.
 */
package com.dorvinia.cylavik.wallet.iap.def

enum class VipPayStatus(val value:Int) {
    Normal(0),
    Pending(1),
    ;

    companion object{
        fun fromValue(value:Int?):VipPayStatus{
            return VipPayStatus.values().firstOrNull {
                it.value == value
            }?:Normal
        }
    }
}
