/*
 * Lists room kinds, each with an integer type value.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class RoomType(val type: Int) {
    GOLD(0),     // 金币房
    DIAMOND(1),  // 钻石房
}
