/*
 * Holds integer account type codes as compile-time constants in a companion object, usable without
 * an instance.
 */
package com.dorvinia.cylavik.account_center.controller.def

class AccountType {
    companion object {
        const val TYPE_20 = 20
        const val TYPE_10 = 10

        const val TYPE_44 = 44

        const val TYPE_45 = 45

        const val TYPE_46 = 46

        const val TYPE_48 = 48
    }
}
