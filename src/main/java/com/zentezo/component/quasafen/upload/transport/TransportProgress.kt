package com.zentezo.component.quasafen.upload.transport

/** Bytes of one request body written so far. */
interface TransportProgress {
    fun onProgress(currentSize: Long, totalSize: Long)
}
