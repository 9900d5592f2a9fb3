package com.dorvinia.cylavik.live_center.report

/**
 * How the live room got an effect's data (a gift, an entry effect): subType is the sub type the effect
 * reports carry.
 */
enum class ReceivedEffectDataWay(val subType: String) {
    Undefine("undefine"),
    Push("push"),
    Polling("polling"),
    SendGiftResponse("sendGiftResponse")
}
