/*
 * Mask bits for admin permissions; ChangeBackground is 1 shl 0, which is 1.
 */
package com.dorvinia.cylavik.live_center.bean.user

enum class LiveAdminPermissionType(val bit: Int) {
    ChangeBackground(1 shl 0),
}
