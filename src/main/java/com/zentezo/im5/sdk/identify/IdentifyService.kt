package com.zentezo.im5.sdk.identify

import com.zentezo.im5.sdk.core.ClientInfo
import com.zentezo.im5.sdk.profile.ProfileStore
import org.json.JSONException
import org.json.JSONObject

/**
 * Identifies the long link as the logged-in account: the buffer carries the account and its
 * session; the server answers {"rcode":0,"status":2} when it knows the session.
 */
class IdentifyService {
    fun buildIdentifyBuffer(): ByteArray = JSONObject()
        .put("accid", ProfileStore.getAccid())
        .put("session", ProfileStore.getSession())
        .put("uin", ProfileStore.getUin())
        .put("appKey", ProfileStore.getAppKey())
        .put("deviceId", ClientInfo.deviceId)
        .toString().toByteArray(Charsets.UTF_8)

    /** The identify status the server answered (2: identified), or -1 for an unreadable answer. */
    fun checkIdentifyResp(bytes: ByteArray, hashBytes: ByteArray): Int = try {
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        if (json.optInt("rcode", -1) == 0) json.optInt("status", -1) else -1
    } catch (e: JSONException) {
        -1
    }
}
