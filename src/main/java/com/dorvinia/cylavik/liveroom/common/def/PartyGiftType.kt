package com.dorvinia.cylavik.liveroom.common.def

//礼物弹窗-礼物类型
enum class PartyGiftType(val value: Int) {
    /**
     * Use value, not ordinal: Gift has ordinal 0 but value 1.
     */
    Gift(1), //礼物
    Backpack(2) //背包
}
