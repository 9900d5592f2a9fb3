/*
 * Carries a single on or off state for a click event.
 */
package com.dorvinia.cylavik.liveroom.common.bean

data class ClickOnOffBean(
    val isOn: Boolean
)
