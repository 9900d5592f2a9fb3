/*
 * Maps a protocol-layer wealth permission onto the local bean, copying its five fields in
 * constructor order.
 */
@file:JvmName("WealthLevelPermissionKt")

package com.dorvinia.cylavik.crown.bean

fun com.tortevan.protocol.business.bean.WealthLevelPermission.toLocalWealthLevelPermission(): WealthLevelPermission {
    return WealthLevelPermission(permissionName, permissionIcon, permissionDesc, permissionDetailImg, permissionType)
}
