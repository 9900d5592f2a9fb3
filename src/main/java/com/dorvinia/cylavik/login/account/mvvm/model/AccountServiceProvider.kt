/*
 * Holds one shared instance of each of three service clients, each configured by
 * applyDefaultConfig when the object is first accessed, so AccountModel and other callers reuse
 * the same clients.
 */
package com.dorvinia.cylavik.login.account.mvvm.model

import com.tortevan.protocol.common.request.AccountCommonServiceClient
import com.tortevan.protocol.tab.service.EventTabServiceClient
import com.tortevan.protocol.user.service.BindAccountServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

object AccountServiceProvider {
	val bindAccountServiceClient = BindAccountServiceClient().applyDefaultConfig()

	val accountCommonServiceClient = AccountCommonServiceClient().applyDefaultConfig()

	val eventTabServiceClient = EventTabServiceClient().applyDefaultConfig()
}
