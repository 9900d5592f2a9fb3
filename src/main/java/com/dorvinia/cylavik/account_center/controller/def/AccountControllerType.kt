/*
 * Enumerates four account controller kinds; no behaviour is attached to the constants.
 */
package com.dorvinia.cylavik.account_center.controller.def

enum class AccountControllerType {
    ACCOUNT_MANAGER,
    PLATFORM_MANAGER,
    USER_MANAGER,
    USER_PRIVILEGE
}
