package com.zentezo.im5.sdk.db

/**
 * One table group of the IM store. The manager that holds it opens it with the account's
 * database and closes it with that database; a closed storage holds nothing.
 */
interface Storage {
    fun onOpen(database: ImDatabase)

    fun onClose()
}
