/*
 * Carries one accountCancelAgreement string as an immutable data class.
 */
package com.dorvinia.cylavik.login.account.bean

data class AgreementConfigBean(
    val accountCancelAgreement: String
)
