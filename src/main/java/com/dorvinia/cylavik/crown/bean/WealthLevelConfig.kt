/*
 * Holds one wealth level's data: its name, number, medal image, experience values, frozen flag and
 * permission list.
 */
package com.dorvinia.cylavik.crown.bean

import java.io.Serializable

import me.drakeet.multitype.Item

/**
 * Every field may be null.
 */
class WealthLevelConfig(
        val permissions: ArrayList<WealthLevelPermission>?,
        val levelName: String?,
        val level: Int?,
        val medalUrl: String?,
        val maxGradeValue: Int?,
        val guaranteeExp: Int?,
        val levelFrozenState: Boolean?,
        val permissionDetailAction: String?
) : Serializable, Item
