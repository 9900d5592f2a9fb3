/*
 * Process-wide singleton that creates the bind, cancel, profile and privilege service clients
 * once, each passed through applyDefaultConfig, and exposes them as read-only fields. Because
 * Kotlin objects are initialized on first access, all four clients are built together the first
 * time any member, including instance, is touched.
 */
package com.dorvinia.cylavik.account_center.controller.model

import com.tortevan.protocol.user.service.BindAccountServiceClient
import com.tortevan.protocol.user.service.CancelUserServiceClient
import com.tortevan.protocol.user.service.UserPrivilegeServiceClient
import com.tortevan.protocol.user.service.UserProfileServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

object UserProfileHolder {
    /** The same object, for callers that reach it through instance. */
    val instance: UserProfileHolder
        get() = this

    /**
     * 绑定相关
     */
    val bindAccountServiceClient: BindAccountServiceClient =
        BindAccountServiceClient().applyDefaultConfig()
    /**
     * Built together with the bind client on first access to the object; callers share this one
     * instance.
     */
    val cancelUserServiceClient: CancelUserServiceClient =
        CancelUserServiceClient().applyDefaultConfig()

    /**
     * 用户信息相关
     */
    val userProfileServiceClient: UserProfileServiceClient =
        UserProfileServiceClient().applyDefaultConfig()

    /**
     * Shares the holder's lazy object initialization, so it exists as soon as any other client
     * here is read.
     */
    val userPrivilegeServiceClient: UserPrivilegeServiceClient =
        UserPrivilegeServiceClient().applyDefaultConfig()
}
