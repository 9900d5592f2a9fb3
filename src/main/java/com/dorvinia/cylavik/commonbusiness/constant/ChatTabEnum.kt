/*
 * Maps chat tab identifier strings to tabs, falling back to EXPLORE for any unknown identifier.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class ChatTabEnum(val tabIdentifier: String) {
    EXPLORE("explore"),
    MY("my"),
    ;
    companion object {
        fun fromIdentifier(identifier: String): ChatTabEnum {
            return values().find { it.tabIdentifier == identifier } ?: EXPLORE
        }
    }
}
