/*
 * A single shared handler that accepts any throwable and does nothing with it.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal object RequestLoginTypeErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
