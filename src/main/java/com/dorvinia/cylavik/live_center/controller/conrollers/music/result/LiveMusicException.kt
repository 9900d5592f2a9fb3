/*
 * Exception that carries a numeric code beside its message. The constructor is private, so
 * instances come only from the two factories, one for each code.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.result

class LiveMusicException private constructor(val code: Int, message: String = ""): Exception(message) {
    companion object {
        const val ERROR_PERMISSION_DENIED = 1
        const val ERROR_FILE_NOT_FOUND = 2

        /**
         * The message is the denied permission's name itself, which onPermissionDenied later
         * passes to its handler.
         */
        fun permissionDenied(permission: String): LiveMusicException {
            return LiveMusicException(ERROR_PERMISSION_DENIED, permission)
        }

        fun fileNotFound(): LiveMusicException {
            return LiveMusicException(ERROR_FILE_NOT_FOUND, "File not found.")
        }
    }
}
