/*
 * Keeps admin permissions as an Int mask inside a BitHolder: update hands a permission's bit to
 * setBit, isGranted asks hasBit, raw exposes rawValue.
 */
package com.dorvinia.cylavik.live_center.bean.user

import com.dorvinia.cylavik.common.base.utils.BitHolder

class AdminPermission (value: Int = 0 ) {
    private val _bitHolder = BitHolder(value)
    /**
     * Returns this through apply, so several updates can be chained.
     */
    fun update(permission: LiveAdminPermissionType, isGranted: Boolean) = apply {
        _bitHolder.setBit(permission.bit, isGranted)
    }

    val raw by _bitHolder::rawValue

    fun isGranted(permission: LiveAdminPermissionType) = _bitHolder.hasBit(permission.bit)

}
