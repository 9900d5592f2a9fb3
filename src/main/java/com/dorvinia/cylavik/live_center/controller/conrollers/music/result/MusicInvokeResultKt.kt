/*
 * Chainable handlers over MusicInvokeResult: each runs its action only for the matching outcome
 * and returns the same result, so onSuccess{}.onPermissionDenied{}.onFileNotFound{} can be strung
 * together.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.result

inline fun <T> MusicInvokeResult<T>.onSuccess(action: (value: T) -> Unit): MusicInvokeResult<T> {
    if (isSuccess) {
        @Suppress("UNCHECKED_CAST")
        action(rawValue as T)
    }

    return this
}

inline fun <T> MusicInvokeResult<T>.onPermissionDenied(action: (message: String) -> Unit): MusicInvokeResult<T> {
    if (isFailure) {
        val e = rawValue as LiveMusicException
        // Failures with any other code pass through untouched, and a null message reaches the
        // handler as an empty string.
        if (e.code == LiveMusicException.ERROR_PERMISSION_DENIED) {
            action(e.message ?: "")
        }
    }

    return this
}

inline fun <T> MusicInvokeResult<T>.onFileNotFound(action: () -> Unit): MusicInvokeResult<T> {
    if (isFailure) {
        val e = rawValue as LiveMusicException
        if (e.code == LiveMusicException.ERROR_FILE_NOT_FOUND) {
            action()
        }
    }

    return this
}
