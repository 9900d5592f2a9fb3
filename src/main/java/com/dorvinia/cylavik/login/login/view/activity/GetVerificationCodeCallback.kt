/*
 * Builds a callback that hands verification-code request results to sendVerifyCodeResult.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal fun PongLoginActivity.getVerificationCodeCallback(): (Boolean, Int) -> Unit {
    return { isOk, errorCode ->
        sendVerifyCodeResult(isOk, errorCode)
    }
}
