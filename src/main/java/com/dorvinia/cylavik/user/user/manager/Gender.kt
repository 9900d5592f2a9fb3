/*
 * User gender values; fromValue matches an int against each ordinal, and any unmatched value gives
 * UNKNOWN.
 */
package com.dorvinia.cylavik.user.user.manager

enum class Gender {

    MALE,

    FEMALE,

    UNKNOWN;

    companion object {

        fun fromValue(value: Int): Gender {
            return Gender.values().firstOrNull { it.ordinal == value } ?: UNKNOWN
        }
    }
}
