package com.zentezo.component.tekiapm.http.urlconnection

/** Told how a monitored stream of a connection went, with the bytes it carried. */
interface IStreamListener {
    fun onInputStreamStart()

    fun onInputStreamComplete(size: Long)

    fun onInputStreamError(size: Long, e: Exception)

    fun onOutputStreamStart()

    fun onOutputStreamComplete(size: Long)

    fun onOutputStreamError(size: Long, e: Exception)
}
