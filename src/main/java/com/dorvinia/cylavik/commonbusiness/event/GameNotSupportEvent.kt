/*
 * Data class with one mutable support flag; equality and hashing compare only that flag.
 */
package com.dorvinia.cylavik.commonbusiness.event

data class GameNotSupportEvent(
    var isSupport: Boolean
)
