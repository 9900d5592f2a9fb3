/*
 * Builds a callback that passes the clicked view to onNext.
 */
package com.dorvinia.cylavik.login.login.view.activity

import android.view.View

internal fun PongLoginActivity.onNextAction(): (View) -> Unit {
    return {
        onNext(it)
    }
}
