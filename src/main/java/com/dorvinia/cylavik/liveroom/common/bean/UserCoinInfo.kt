/*
 * Immutable per-user record of coin count, antes and maxEatChess values.
 */
package com.dorvinia.cylavik.liveroom.common.bean

class UserCoinInfo constructor(
    val userId: String,
    val coinNum: Int,
    val antes: Int,
    val maxEatChess: Int
)
