/*
 * Maps each asset push type to an integer code. fromValue scans the constants and returns null for
 * any unlisted code, for example 5.
 */
package com.dorvinia.cylavik.assets_module.def

enum class UserAssetsPushType(val value: Int) {

    Bubble(2),
    AvatarWidget(3),
    Vehicle(4),
    LiveRoomBackground(8),
    UserCardBackground(9);

    companion object {
        // 通过 value 获取对应的枚举值
        fun fromValue(value: Int): UserAssetsPushType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
