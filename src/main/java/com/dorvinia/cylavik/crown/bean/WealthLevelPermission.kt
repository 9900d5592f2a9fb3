/*
 * Describes one permission listed under a wealth level, with its name, icon, description, detail
 * image and type.
 */
package com.dorvinia.cylavik.crown.bean

import java.io.Serializable

import me.drakeet.multitype.Item

class WealthLevelPermission(
        var permissionName: String?,
        var permissionIcon: String?,
        var permissionDesc: String?,
        var permissionDetailImg: String?,
        var permissionType: Int?
) : Serializable, Item
