/*
 * Builds an action that runs the activity's own back handling.
 */
package com.dorvinia.cylavik.login.login.view.activity

internal fun PongLoginActivity.onBackAction(): () -> Unit {
    return {
        onBackPressed()
    }
}
