/*
 * Holds either a success value or a LiveMusicException in one untyped field, and tells failure
 * from success only by checking whether that stored value is a LiveMusicException.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.result

class MusicInvokeResult<T>(private val value: Any?) {
    companion object {
        fun <T> success(value: T): MusicInvokeResult<T> {
            return MusicInvokeResult(value)
        }
        fun <T> failure(value: LiveMusicException): MusicInvokeResult<T> {
            return MusicInvokeResult(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getValue(): T? {
        // Returns null on failure; because T is erased, the cast is unchecked, so a value of the
        // wrong type only fails where the caller uses it.
        return if (isFailure) null else value as? T
    }

    val rawValue: Any?
        get() = value

    val isFailure: Boolean
        get() = value is LiveMusicException

    val isSuccess: Boolean
        get() = !isFailure
}
