/*
 * Style variants A to C; fromValue returns null for unknown values.
 */
package com.dorvinia.cylavik.abtest.model

enum class StyleVersion(val value: String) {
    A("A"),
    B("B"),
    C("C");

    companion object {
        fun fromValue(value: String?) = values().find { it.value == value }
    }
}
