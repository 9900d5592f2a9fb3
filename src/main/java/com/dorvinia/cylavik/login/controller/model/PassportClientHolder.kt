/*
 * Holds one passport client, created on first access with applyDefaultConfig and then reused.
 */
package com.dorvinia.cylavik.login.controller.model

import com.tortevan.protocol.user.service.PassportServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

/**
 * passportClient 持有者
 */
object PassportClientHolder {
    val passportClient = PassportServiceClient().applyDefaultConfig()
}
