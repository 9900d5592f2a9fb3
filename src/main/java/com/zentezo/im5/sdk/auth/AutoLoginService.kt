/*
 * Works from the account in UserInfoStorage and reports outcomes as EVENT_LOGIN_STATUS posts.
 * autoLogin hands the stored id and token to ProfileService. resumeSession copies the id, uin and
 * session into ProfileStore. logout sends the current session with the LOGOUT command.
 */
package com.zentezo.im5.sdk.auth

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.db.storage.UserInfoStorage
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.profile.ProfileService
import com.zentezo.im5.sdk.profile.ProfileStore
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject

/**
 * Logs in again with the stored account (after a session timeout), resumes a stored session,
 * and logs out.
 */
class AutoLoginService {

    fun autoLogin() {
        val account = StorageProvider.getStorage(UserInfoStorage::class.java).getUserInfo()
        val token = account?.token
        // A missing account and an empty token both end here, with SESSION_INVALID, errType 3 and
        // code -9001.
        if (account == null || token.isNullOrEmpty()) {
            Logs.w(TAG, "autoLogin() no stored account")
            Requests.post(EventType.EVENT_LOGIN_STATUS, AuthResult(AuthStatus.SESSION_INVALID, 3, -9001, "no stored account"))
            return
        }
        IM5ServiceProvider.getService(ProfileService::class.java).login(account.accid, token)
    }

    /** Takes up the stored session without asking the server, and reports LOGINED. */
    fun resumeSession() {
        // With no stored account, nothing is posted and the pending callback is not called.
        val account = StorageProvider.getStorage(UserInfoStorage::class.java).getUserInfo() ?: return
        ProfileStore.setAccid(account.accid)
        ProfileStore.setUin(account.uin)
        ProfileStore.setSession(account.session)
        // Read into a local before posting, so the callback that runs later is the one set at this
        // moment.
        val callback = AuthManager.autoLoginCallback
        Requests.post(EventType.EVENT_LOGIN_STATUS, AuthResult(AuthStatus.LOGINED, 0, 0, ""))
        Requests.onMain { callback?.onSuccess() }
    }

    /** Ends the session on the server: LOGOUTED when it answers, LOGOUT_ERROR when not. */
    fun logout(callback: AuthCallback?) {
        val result = Requests.call(IM5Cmd.LOGOUT, JSONObject().put("session", ProfileStore.getSession()))
        if (result.ok) {
            Requests.post(EventType.EVENT_LOGIN_STATUS, AuthResult(AuthStatus.LOGOUTED, 0, 0, ""))
            Requests.onMain { callback?.onSuccess() }
        } else {
            Requests.post(EventType.EVENT_LOGIN_STATUS,
                AuthResult(AuthStatus.LOGOUT_ERROR, result.errType, result.errCode, result.errMsg ?: ""))
            Requests.onMain { callback?.onFail(result.errType, result.errCode, result.errMsg) }
        }
    }

    companion object {
        private const val TAG = "im5.AutoLoginService"
    }
}
