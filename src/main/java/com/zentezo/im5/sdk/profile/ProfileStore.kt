package com.zentezo.im5.sdk.profile

/**
 * The app key and the logged-in account's id, uin and session, as the requests carry them.
 */
object ProfileStore {
    @Volatile private var appKey: String? = null
    @Volatile private var accid: String? = null
    @Volatile private var uin: Long = 0
    @Volatile private var session: String? = null

    @JvmStatic fun getAppKey(): String? = appKey
    @JvmStatic fun setAppKey(appKey: String?) { this.appKey = appKey }
    @JvmStatic fun getAccid(): String? = accid
    @JvmStatic fun setAccid(accid: String?) { this.accid = accid }
    @JvmStatic fun getUin(): Long = uin
    @JvmStatic fun setUin(uin: Long) { this.uin = uin }
    @JvmStatic fun getSession(): String? = session
    @JvmStatic fun setSession(session: String?) { this.session = session }

    /** Forgets the account; the app key stays. */
    @JvmStatic
    fun clear() {
        accid = null
        uin = 0
        session = null
    }
}
