/*
 * Groups all wealth level configs with help and experience actions and the highest level.
 */
package com.dorvinia.cylavik.crown.bean

class WealthLevelMainConfig(
        val wealthLevelConfigs: List<WealthLevelConfig>?,
        val subHelpAction: String?,
        val myExpAction: String?,
        val performanceId: String?,
        val maxLevel: Int?
)
