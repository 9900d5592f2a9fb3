/*
 * Footer item carrying the list's entry count plus a room flag.
 */
package com.dorvinia.cylavik.rank.bean

import me.drakeet.multitype.Item

class MaxLoadBean(
        val maxLength: Int,
        private val isRoom: Boolean
) : Item {

    fun isRoom(): Boolean {
        return isRoom
    }
}
