/*
 * Runs the Facebook login for FacebookAuthProxy. startIntent launches it with the requested
 * scopes. onCreate registers a login callback and calls logIn. onActivityResult passes the
 * returned result to the CallbackManager, which calls that callback. Each outcome goes to the
 * proxy through callbackSucceeded, callbackCanceled or callbackFailed, and a Facebook error
 * becomes code -1.
 */
package com.zentezo.component.auth.authsdk.facebook.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zentezo.component.auth.authsdk.facebook.FacebookAuthProxy
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.AuthorizeActivity
import com.zentezo.component.auth.base.interfaces.impl.BaseAuthorize
import com.zentezo.component.auth.base.utils.AuthLog

/**
 * Logs in through Facebook's LoginManager and hands the outcome to the Facebook proxy: the token
 * and user id on success.
 */
class FacebookAuthBridgeActivity : AuthorizeActivity() {

    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Resolved on each access, so it throws if the proxy was never created.
     */
    override val authorizeProxy: BaseAuthorize
        get() = FacebookAuthProxy.getInstanceInternal()

    override val logTag: String
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the screen is already finishing after the base onCreate, no login starts.
        if (isFinishing) return
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                callbackSucceeded(AuthUserInfoBean().apply {
                    this.token = token.token
                    this.openId = token.userId
                })
            }

            override fun onCancel() {
                callbackCanceled()
            }

            override fun onError(error: FacebookException) {
                AuthLog.errorThrowable(TAG, error)
                callbackFailed(AuthorizeError(error.message, -1))
            }
        })
        // Missing or empty scopes fall back to public_profile alone.
        val scopes = intent.getStringArrayExtra("scopes")?.toList()
        loginManager.logIn(this, if (scopes.isNullOrEmpty()) listOf("public_profile") else scopes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this call, the login result never reaches the callback registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val TAG = "FacebookAuthBridgeActivity"

        fun startIntent(context: Context, scopes: Set<String>?) {
            try {
                val intent = Intent(context, FacebookAuthBridgeActivity::class.java)
                intent.putExtra("scopes", scopes?.toTypedArray())
                // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                AuthLog.errorThrowable(TAG, e)
            }
        }
    }
}
