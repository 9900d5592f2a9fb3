/*
 * Holds the display fields of a noble refund message; every field is a nullable, read-only String.
 */
package com.dorvinia.cylavik.chat.message.models.bean

class NobleRefundMsgExtra(
        val nobleTitle: String?,
        val nobleUrl: String?,
        val priceDesc: String?,
        val expireDateDesc: String?,
        val tip: String?,
        val coinNum: String?,
        val action: String?
)
