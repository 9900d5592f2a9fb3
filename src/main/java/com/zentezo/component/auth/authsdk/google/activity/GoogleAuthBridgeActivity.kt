/*
 * Runs Google sign-in inside a bridge activity and reports the outcome through the auth base class
 * callbacks. startIntent launches it with optional scope strings. onCreate checks that an app key
 * is configured, then either reuses a cached unexpired Google account or starts the sign-in
 * intent. The result arrives in onActivityResult and is unpacked into a GoogleSignInAccount, then
 * copied into a GoogleUserInfoBean with a resized photo URL and into an AuthUserInfoBean passed to
 * callbackSucceeded. Failures along the way go to callbackFailed instead.
 */
package com.zentezo.component.auth.authsdk.google.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.zentezo.component.auth.authsdk.google.GoogleAuthProxy
import com.zentezo.component.auth.authsdk.google.R
import com.zentezo.component.auth.authsdk.google.bean.GoogleUserInfoBean
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.AuthorizeActivity
import com.zentezo.component.auth.base.interfaces.impl.BaseAuthorize
import com.zentezo.component.auth.base.utils.AuthLog
import app.clickreport.ClickReporter

class GoogleAuthBridgeActivity : AuthorizeActivity() {

    /**
     * Only startSignIn assigns this, so it stays null when a cached account is reused.
     */
    private var signInClient: GoogleSignInClient? = null

    override val authorizeProxy: BaseAuthorize
        get() = GoogleAuthProxy.getInstanceInternal()

    override val logTag: String
        get() = TAG

    private fun handleUserInfo(
        bean: GoogleUserInfoBean?
    ) {
        // A null bean still reaches callbackSucceeded with an empty AuthUserInfoBean; only an
        // exception while copying fields goes to callbackFailed.
        val authUserInfoBean = AuthUserInfoBean()
        try {
            AuthLog.debug("GoogleAuthProxy", "googleUserInfoBean=$bean")
            bean?.let {
                authUserInfoBean.apply {
                    this.nickname = it.displayName
                    this.headimgurl = it.photoUrl?.toString()
                    this.openId = it.id
                    this.expires_in = it.expirationTimeSecs
                    // This is an absolute epoch time in milliseconds: expirationTimeSecs 3600 at a
                    // current time of 1,000,000 ms gives 4,600,000.
                    this.expiresTime =
                        System.currentTimeMillis() + it.expirationTimeSecs * 1000
                    this.token = it.idToken
                }
            }

        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e)
            callbackFailed(e)
            return
        }
        callbackSucceeded(authUserInfoBean)
    }

    private fun handleSignInAccount(
        account: GoogleSignInAccount?
    ) {
        // A null account leaves this bean empty, and handleUserInfo still reports it as a success.
        val bean = GoogleUserInfoBean()
        account?.let {
            bean.apply {
                this.idToken = it.idToken
                this.id = it.id
                this.displayName = it.displayName
                this.photoUrl = it.photoUrl.resizePhotoUrl()
            }
        }
        handleUserInfo(bean)
    }

    private fun handleSignInResult(data: Intent?) {
        // Null data fails with code -1 before Google's parser sees it.
        if (data == null) {
            callbackFailed(AuthorizeError("empty data return", -1))
            return
        }
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)
            handleSignInAccount(account)
        } catch (e: ApiException) {
            AuthLog.errorThrowable(TAG, e)
            callbackFailed(e.message, e.statusCode)
        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e)
            callbackFailed(e)
        }
    }

    // Replaces the size segment of the photo URL with the configured portrait size.
    private fun Uri?.resizePhotoUrl(): Uri? {
        try {
            val authParams = authorizeProxy.authParams
            if (this != null && authParams is AuthParams.GoogleParams) {
                // Every "s<digits>-c" segment is rewritten, so ".../s96-c/photo.jpg" with
                // portraitPix 400 becomes ".../s400-c/photo.jpg". A URL without the segment passes
                // unchanged, and any exception falls back to the original Uri.
                return Uri.parse(
                    this.toString()
                        .replace("s[0-9]+-c".toRegex(), "s${authParams.portraitPix}-c")
                )
            }
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        return this
    }

    /**
     * The non-null assertion on the app key throws if it is missing, which is why onCreate checks
     * it first.
     */
    private fun startSignIn(scopes: Set<String>?) {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            // Request an ID token for the configured app key.
            .requestIdToken(GoogleAuthProxy.getGoogleConfig()?.appKey!!)
            .requestEmail()
        // Each scope string becomes a Scope that is added on top of the default sign-in options.
        if (!scopes.isNullOrEmpty()) {
            scopes.forEach {
                gso.requestScopes(Scope(it))
            }
        }
        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(application, gso.build())

        signInClient?.let {
            // Signs out the previous account before launching, so the sign-in intent does not
            // start from an already selected account.
            it.signOut()
            startActivityForResult(
                it.signInIntent,
                RC_SIGN_IN
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so a cancelled sign-in surfaces as the ApiException thrown in
        // handleSignInResult.
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the bridge opens without a transition animation.
        overridePendingTransition(R.anim.no_aim, R.anim.no_aim)
        super.onCreate(savedInstanceState)
        try {
            AuthLog.debug(TAG, "onCreate appKey =${GoogleAuthProxy.getGoogleConfig()?.appKey}")

            if (GoogleAuthProxy.getGoogleConfig()?.appKey == null) {
                callbackFailed(Exception("appKey can not null"))
                return
            }

            // startIntent writes the scopes as an array, and they are turned back into a set here.
            // A missing extra gives null, which requests only the default scopes.
            val scopes: Set<String>? = intent.getStringArrayExtra("scopes")?.toMutableSet()

            val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)

            if (account == null) {
                startSignIn(scopes)
            } else {
                // An expired cached account forces the full sign-in UI, while a valid one is
                // reported at once without UI.
                if (account.isExpired) {
                    AuthLog.warn(TAG, "google account is expired ")
                    startSignIn(scopes)
                } else {
                    handleSignInAccount(account)
                }
            }
        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e)
            callbackFailed(e)
        }
    }

    companion object {
        const val TAG = "GoogleAuthBridgeActivity"

        /**
         * This request code ties startSignIn's launch to the check in onActivityResult.
         */
        private const val RC_SIGN_IN = 10022

        fun startIntent(context: Context, scopes: Set<String>?) {
            try {
                val intent = Intent(context, GoogleAuthBridgeActivity::class.java)
                intent.putExtra("scopes", scopes?.toTypedArray())
                // Starting an activity from a non-Activity context requires a new task.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // Launch failures are only logged, so neither callback fires.
                AuthLog.errorThrowable(TAG, e)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling.
        ClickReporter.reportBackPressed()
    }
}
