/*
 * Pairs each order role, User or PeiWan, with its integer code.
 */
package com.dorvinia.cylavik.chat.playorder.constant

enum class OrderRoleEnum(val value: Int) {
    User(1),//普通用户
    PeiWan(2);//配玩
}
