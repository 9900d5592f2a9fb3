package com.dorvinia.cylavik.game_center.bean

/**
 * 点击头像时
 * @param userId 用户id
 * @param isExpand 切换
 */
data class ClickSetupBean(val userId: String, val isExpand: Boolean)
