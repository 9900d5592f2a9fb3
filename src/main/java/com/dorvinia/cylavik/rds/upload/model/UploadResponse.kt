/*
 * Models a server reply to an upload as a nullable result code, defaulting to RCODE_SUCCESS (0),
 * plus an optional message; the companion lists known codes 0 to 4.
 */
package com.dorvinia.cylavik.rds.upload.model

data class UploadResponse(val rcode: Int? = RCODE_SUCCESS, val msg: String? = null) {
    companion object {

        const val RCODE_SUCCESS = 0

        const val RCODE_ILLEGAL_PARAMS = 1

        /**
         * upload md5 is different from md5 server calculated
         */
        const val RCODE_ERR_MD5_VERIFY = 2

        const val RCODE_REPEAT_UPLOAD = 3

        const val RCODE_ERR_PARSE = 4
    }
}
