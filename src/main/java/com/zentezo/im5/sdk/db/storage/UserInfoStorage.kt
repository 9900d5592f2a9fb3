/*
 * Holds the current account as one immutable Account that each save replaces whole, in a volatile
 * field so readers see either the old or the new value; opening or closing a database clears it.
 */
package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage

/**
 * The logged-in account: its id and token, and the session, uin and expiry the server gave.
 */
class UserInfoStorage : Storage {

    class Account(
        val accid: String,
        val token: String?,
        val session: String?,
        val uin: Long,
        val expireTime: Long
    )

    @Volatile
    private var account: Account? = null

    fun getUserInfo(): Account? = account

    fun saveAccid(accid: String?) {
        accid ?: return
        val old = account
        // The same id keeps the saved token and session; a different id starts a fresh Account
        // with no token or session, uin 0 and expiry 0.
        account = if (old != null && old.accid == accid) old else Account(accid, null, null, 0, 0)
    }

    fun saveLogin(accid: String, token: String, session: String, uin: Long, expireTime: Long) {
        account = Account(accid, token, session, uin, expireTime)
    }

    override fun onOpen(database: ImDatabase) {
        account = null
    }

    override fun onClose() {
        account = null
    }
}
