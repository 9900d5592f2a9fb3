/*
 * Pairs a reason typeCode with its subtitle; the companion constants name codes 0 and 1.
 */
package com.dorvinia.cylavik.login.account.bean

data class CancellationReasonBean(
    val typeCode: Int,
    val subTitle: String,
) {
    companion object {
        const val DEFAULT_REASON_TYPE_CODE = 0
        const val OTHER_REASON_TYPE_CODE = 1
    }
}
