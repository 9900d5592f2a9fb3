package com.dorvinia.cylavik.user.user.manager

/**
 * 编辑用户的属性类型
 * @see .userEditTimes
 */
enum class UserAttribute {

    /**
     * The ordinal is sent as the attribute type, so keep this order.
     */
    NAME,

    GENDER,
}
