package com.dorvinia.cylavik.game_center.bean

/**
 * 点击充值
 *
 */
class ClickRechargeBean(val roundType: Int)
