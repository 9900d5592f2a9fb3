package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage

/**
 * The private-message sync cursor: the server sequence of the last message this account has
 * taken in.
 */
class SessionStorage : Storage {
    @Volatile
    var syncCursor: Long = 0

    override fun onOpen(database: ImDatabase) {
        syncCursor = 0
    }

    override fun onClose() {
        syncCursor = 0
    }
}
