/*
 * Sealed per-platform authorization options; Facebook portrait size defaults to 720 square.
 */
package com.zentezo.component.auth.base.bean

sealed class AuthParams {
    class FacebookParams(val portraitWidth: Int = 720, val portraitHeight: Int = 720) : AuthParams()
    class GoogleParams(val portraitPix: Int) : AuthParams()
}
