package com.dorvinia.cylavik.liveroom.common.bean

/**
 *
 * @param isHide 是否隐藏主播端留的结算页
 */
data class SettlementStateBean(val isHide: Boolean)
