/*
 * Carries an expand flag as an Int plus the user ids it concerns.
 */
package com.dorvinia.cylavik.liveroom.common.bean

class ClickCoinPanelBean( val isExpand: Int,  val userIds: List<String>)
