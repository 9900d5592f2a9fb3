/*
 * Upload states, each able to carry a code and a message. Every constant overrides message() the
 * same way: it stores both values on itself and returns itself. Because enum constants are single
 * shared instances, a call such as FAIL.message(5, "x") changes FAIL.code and FAIL.msg for every
 * holder of FAIL until the next call.
 */
package com.zentezo.component.quasafen.upload.model

enum class UploadStatus {
    INVALID {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },

    SUSPENDED {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },
    PREPARED {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },
    WAITING {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },

    UPLOADING {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },
    CANCELED {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },
    FAIL {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    },
    SUCCESS {
        override fun message(code: Int, msg: String?): UploadStatus {
            this.code = code
            this.msg = msg
            return this
        }
    };

    /**
     * These start as 0 and null, but message() called with no arguments sets them to 0 and an
     * empty string.
     */
    var code = 0
    var msg: String? = null

    /**
     * The overrides inherit these default arguments from the abstract declaration.
     */
    internal abstract fun message(code: Int = 0, msg: String? = ""): UploadStatus
}
