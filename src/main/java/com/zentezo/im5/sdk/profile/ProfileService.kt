/*
 * Logs the account in with the server and keeps a local copy of its blacklist. A login reply fills
 * ProfileStore and UserInfoStorage, posts EVENT_LOGIN_STATUS and answers AuthManager's waiting
 * callback. The blacklist methods wait for the server's reply and change the local set only when
 * the server succeeds, and reads fall back to that set when the server cannot answer. clear resets
 * both ProfileStore and the set.
 */
package com.zentezo.im5.sdk.profile

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.auth.AuthManager
import com.zentezo.im5.sdk.auth.AuthResult
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.core.ClientInfo
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.db.storage.UserInfoStorage
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The account: login with the server, and its blacklist (kept locally as the server confirms it).
 */
class ProfileService {
    /**
     * A concurrent set: reads can run while the server replies update it, and duplicate ids are
     * kept once.
     */
    private val blacklist = CopyOnWriteArraySet<String>()

    /**
     * Logs in; the result goes to IM5Core as EVENT_LOGIN_STATUS and to the waiting login callback.
     * A refused token (rcode 2) is TOKEN_INVALID, any other failure LOGIN_ERROR.
     */
    fun login(accid: String, token: String) {
        val body = JSONObject().put("accid", accid).put("token", token)
            .put("appKey", ProfileStore.getAppKey()).put("deviceId", ClientInfo.deviceId)
        // The reply arrives in this callback, and every outcome is both posted as an event and
        // passed to the callback.
        Requests.send(IM5Cmd.LOGIN, body) { result ->
            val callback = AuthManager.autoLoginCallback
            val json = result.json
            if (result.ok && json != null) {
                val session = json.optString("session")
                val uin = json.optLong("uin")
                // ProfileStore is filled before the event is posted, so observers and later
                // requests see the new accid, uin and session.
                ProfileStore.setAccid(accid)
                ProfileStore.setUin(uin)
                ProfileStore.setSession(session)
                StorageProvider.getStorage(UserInfoStorage::class.java)
                    .saveLogin(accid, token, session, uin, json.optLong("expireTime"))
                Logs.i(TAG, "login() success accid=$accid uin=$uin")
                Requests.post(EventType.EVENT_LOGIN_STATUS, AuthResult(AuthStatus.LOGINED, 0, 0, ""))
                Requests.onMain { callback?.onSuccess() }
            } else {
                Logs.w(TAG, "login() failed errType=${result.errType} errCode=${result.errCode} ${result.errMsg}")
                // Only errType 4 with code 2 counts as TOKEN_INVALID. Any other failure, including
                // a success reply without JSON, is LOGIN_ERROR.
                val status = if (result.errType == 4 && result.errCode == RCODE_TOKEN_INVALID) {
                    AuthStatus.TOKEN_INVALID
                } else {
                    AuthStatus.LOGIN_ERROR
                }
                Requests.post(EventType.EVENT_LOGIN_STATUS,
                    AuthResult(status, result.errType, result.errCode, result.errMsg ?: ""))
                // AuthManager is marked with a login error only for LOGIN_ERROR, not for a refused
                // token.
                if (status == AuthStatus.LOGIN_ERROR) AuthManager.setLoginError()
                Requests.onMain { callback?.onFail(result.errType, result.errCode, result.errMsg) }
            }
        }
    }

    /**
     * ProfileStore keeps the app key and forgets the account.
     */
    fun clear() {
        ProfileStore.clear()
        blacklist.clear()
    }

    fun addToBlacklist(userIdList: List<String>?) {
        if (userIdList.isNullOrEmpty()) return
        // The local set changes only after the server confirms; a null or empty list sends
        // nothing.
        if (Requests.call(IM5Cmd.BLACKLIST_ADD, JSONObject().put("userIds", JSONArray(userIdList))).ok) {
            blacklist.addAll(userIdList)
        }
    }

    fun removeFromBlacklist(userIdList: List<String>?) {
        if (userIdList.isNullOrEmpty()) return
        if (Requests.call(IM5Cmd.BLACKLIST_REMOVE, JSONObject().put("userIds", JSONArray(userIdList))).ok) {
            // Ids that were never in the local set are ignored.
            blacklist.removeAll(userIdList.toSet())
        }
    }

    /** The server's blacklist; the local copy when the server cannot be asked. */
    fun getBlacklist(): List<String> {
        val result = Requests.call(IM5Cmd.BLACKLIST_QUERY, JSONObject())
        val ids = result.json?.optJSONArray("userIds")
        if (result.ok && ids != null) {
            // A successful query replaces the local copy outright, so ids the server no longer
            // lists are dropped.
            blacklist.clear()
            for (i in 0 until ids.length()) blacklist.add(ids.getString(i))
        }
        // Returns a snapshot, so later changes to the set do not reach the caller.
        return blacklist.toList()
    }

    /** 1 when the user is on the blacklist, else 0. */
    fun getBlackListStatus(userId: String?): Int {
        userId ?: return 0
        val result = Requests.call(IM5Cmd.BLACKLIST_STATUS, JSONObject().put("userId", userId))
        // On success the server's status is used, and it is 0 when the reply has no JSON. On
        // failure the answer comes from the local set: for example, an id added earlier gives 1.
        return if (result.ok) result.json?.optInt("status") ?: 0 else if (userId in blacklist) 1 else 0
    }

    companion object {
        private const val TAG = "im5.ProfileService"
        /**
         * The server's code for a refused login token.
         */
        const val RCODE_TOKEN_INVALID = 2
    }
}
