/*
 * Receives a tab tap: its type, whether selection changed, double tap.
 */
package com.dorvinia.cylavik.views

interface OnNavItemClickListener {
    fun onItemClick(type: BottomNavigationType, isChanged: Boolean, isDoubleClicked: Boolean)
}
