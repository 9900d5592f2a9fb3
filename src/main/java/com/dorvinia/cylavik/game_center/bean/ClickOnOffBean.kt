package com.dorvinia.cylavik.game_center.bean

/**
 * 选择开关点击
 * @param isOn true 为开 false为关
 */
data class ClickOnOffBean(val isOn: Boolean)
