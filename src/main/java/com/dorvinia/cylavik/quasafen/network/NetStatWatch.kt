package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep

/**
 * Use this interface to watch the whole internet status
 */
interface NetStatWatch {
    /**
     * state is one of the STATUS_ constants below; msg and obj may be null.
     */
    fun watch(state: Int, op: Int, msg: String?, obj: Any?)

    @Keep
    companion object {
        /**
         * watch socket's connect create or release
         */
        const val STATUS_SOCKET_CREATE_PROXY = 0x1
        const val STATUS_SOCKET_CREATE_FINISH_SC = 0x2
        /**
         * watch socket's session validate result
         */
        const val STATUS_VALIDATE_SUCCESS = 0x3
        /**
         * watch send and recv data
         */
        const val STATUS_RECEIVED_DATA_OK = 0x4
        const val STATUS_SEND_DATA_OK = 0x5

        const val STATUS_CONNECT = 0x6
        /**
         * watch socket's session valiate finish or not
         */
        const val STATUS_START_VALIDATE = 0x7

        const val STATUS_UNKNOW = 0x8

        const val STATUS_OUT_OF_BIND = 0x9

        // 0x2711 to 0x2714 are 10001 to 10004, next to the decimal 101xx to 106xx codes, so every
        // value here must stay distinct.
        const val STATUS_SERVICE_INIT = 0x2711
        const val STATUS_SERVICE_DESTROY = 0x2712
        const val STATUS_NETWORK_ACTIVE = 0x2713
        const val STATUS_NETWORK_DEACTIVE = 0x2714
        const val STATUS_END_VALIDATE = 10101
        const val STATUS_DISCONNECT = 10102

        const val STATUS_PLAY_PROGRAM = 10201
        const val STATUS_PLAY_NETWORK = 10202
        const val STATUS_DOWNLOAD_PROGRAM = 10301
        const val STATUS_DOWNLOAD_NETWORK = 10302
        const val STATUS_UPLOAD_PROGRAM = 10501
        const val STATUS_UPLOAD_NETWORK = 10502

        const val STATUS_RECORD = 10601

        // 0x44e and 0x44f are 1102 and 1103.
        const val STATUS_RESPONSE = 0x0000044e

        const val STATUS_NOTIFY = 0x0000044f
    }
}
