/*
 * Reads the logged-in user's id from the session store, returning null when no session exists.
 */
package com.dorvinia.cylavik.ext

import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

fun currentUserId(): Long? {
    return if (SessionStorage.getSession().hasSession()) {
        SessionStorage.getSession().getSessionUid()
    } else {
        null
    }
}

fun String?.isCurrentUserId(): Boolean {
    // Compares against the id's decimal text, so "042" never matches 42; a null receiver or no
    // session gives false.
    return this?.let { it == currentUserId()?.toString() } ?: false
}

fun getCurrentUserId(): Long? = currentUserId()
