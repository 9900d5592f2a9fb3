/*
 * Waits 500 ms, then requests a verification code; cancellation during the wait skips the request.
 */
package com.dorvinia.cylavik.login.login.view.activity

import kotlinx.coroutines.delay

internal suspend fun PongLoginActivity.verificationCodeAfterDelay() {
    delay(500)
    getVerificationCode()
}
