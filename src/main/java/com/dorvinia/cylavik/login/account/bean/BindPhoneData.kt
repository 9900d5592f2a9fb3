/*
 * Implements Serializable; only isOldPhone is required, while area code, phone number and token
 * default to null.
 */
package com.dorvinia.cylavik.login.account.bean

import java.io.Serializable

class BindPhoneData(
    val isOldPhone: Boolean,
    val areaCode: String? = null,
    val phoneNumber: String? = null,
    val token: String? = null,
) : Serializable
