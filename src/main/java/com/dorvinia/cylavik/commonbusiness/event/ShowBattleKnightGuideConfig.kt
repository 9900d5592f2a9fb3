/*
 * Holds whether the guide should show, plus an integer source that defaults to 3 when it is
 * omitted.
 */
package com.dorvinia.cylavik.commonbusiness.event

data class ShowBattleKnightGuideConfig(
    val show: Boolean,
    val source: Int = 3
)
