/*
 * Lists gift kinds by their protocol integer code, and from resolves a code to its entry.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.bean

enum class GiftType(val value: Int) {

    UNDEFINE(-1),

    /**
     * 金币
     */
    COIN(101),

    /**
     * 钻石
     */
    DIAMOND(102),

    PIECE(20001),

    /**
     * 体验装扮卡
     */
    DRESS_EXPERIENCE(20002),

    /**
     * VIP体验
     */
    VIP_EXPERIENCE(20005);

    companion object {
        fun from(findValue: Int?): GiftType   {
            val entries = GiftType.values()
            // first throws NoSuchElementException when no entry matches, including for null.
            return entries.first { it.value == findValue }
        }
    }
}
