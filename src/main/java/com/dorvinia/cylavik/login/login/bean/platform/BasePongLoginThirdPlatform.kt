/*
 * Base for third-party login platforms where every hook does nothing except authorize, which only
 * stores the callback. Subclasses override the hooks they need.
 */
package com.dorvinia.cylavik.login.login.bean.platform

import android.app.Activity
import android.content.Intent
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback

open class BasePongLoginThirdPlatform {

    /**
     * Holds the callback from the latest authorize call; nothing in this class invokes it.
     */
    private var mCallback: OnAuthorizeCallback? = null

    open fun authorize(context: Activity, requestCode: Int, callback: OnAuthorizeCallback) {
        mCallback = callback
    }

    open fun logout(context: Activity) {

    }

    open fun cancelLogin(context: Activity) {

    }

    open fun onLoginAuthActivityResult(data: Intent?) {

    }
}
