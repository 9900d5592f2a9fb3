package com.dorvinia.cylavik.login.account.bean

import me.drakeet.multitype.Item

/***
 * 二次验证方式
 */
data class VerifyModeBean(
    val typeCode: Int?,
    val summary: String?,
):Item
