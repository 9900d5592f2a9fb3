/*
 * Holds the two status codes: 1 for valid, -1 for invalid.
 */
package com.dorvinia.cylavik.managers.appstatus

open class AppStatusConstant {
    companion object {
        const val STATUS_VALID = 1
        const val STATUS_INVALID = -1
    }
}
