/*
 * Builds a callback that passes the login type, number and flag, unchanged and in order, to
 * onLoginOptionSelected.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.dorvinia.cylavik.login.common.constant.LoginType

internal fun PongLoginActivity.onLoginOptionAction(): (LoginType, Int, Boolean) -> Unit {
    return { loginType, number, second ->
        onLoginOptionSelected(loginType, number, second)
    }
}
