/*
 * Describes one login option: a type code, three icons typed Any?, and a display name.
 */
package com.dorvinia.cylavik.login.common.bean

data class LoginTypeInfo(
    val type: Int,
    val loginIcon: Any?,
    val loginPrimaryIcon: Any?,
    val loginOtherIcon: Any?,
    val loginName: String
)
