package com.zentezo.im5.netadapter.remote

/**
 * What the long link sends to identify itself after connecting, filled in by
 * ServiceCallback.getIdentifyBuffer.
 */
class IdentifyData {
    var identifyBuf: ByteArray = ByteArray(0)
    var hashBuf: ByteArray = ByteArray(0)
    var reqRespCmdID: IntArray = IntArray(0)
}
