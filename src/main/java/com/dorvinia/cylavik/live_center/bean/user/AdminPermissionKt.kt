/*
 * Builds an AdminPermission from a LiveConfig, treating a null adminPermissionFlag as 0.
 */
@file:JvmName("AdminPermissionKt")

package com.dorvinia.cylavik.live_center.bean.user

import com.tortevan.protocol.live.bean.LiveConfig

fun LiveConfig.convertAdminPermission() = AdminPermission(adminPermissionFlag ?: 0)
