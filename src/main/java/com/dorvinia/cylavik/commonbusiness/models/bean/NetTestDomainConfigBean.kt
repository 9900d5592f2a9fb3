/*
 * Lists ping, HTTPS and WSS test domains; each list defaults to empty.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class NetTestDomainConfigBean(
    val pingTestDomain: List<String> = ArrayList(),
    val httpsTestDomain: List<String> = ArrayList(),
    val wssTestDomain: List<String> = ArrayList()
)
