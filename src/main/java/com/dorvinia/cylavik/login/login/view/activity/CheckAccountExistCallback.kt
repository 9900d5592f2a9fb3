/*
 * Builds a callback that hands account-check results to sendVerifyCodeResult.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal fun PongLoginActivity.checkAccountExistCallback(): (Boolean, Int) -> Unit {
    return { isOk, errorCode ->
        sendVerifyCodeResult(isOk, errorCode)
    }
}
