/*
 * Builds a no-argument action that opens the country code screen.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal fun PongLoginActivity.goToCountryCodeAction(): () -> Unit {
    return {
        goToCountryCodeActivity()
    }
}
