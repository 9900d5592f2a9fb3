/*
 * Two ways to send one request: the suspend form returns the UploadResponse, the other reports to
 * a TransportListener; progress is optional in both.
 */
package com.zentezo.component.quasafen.upload.transport

import com.zentezo.component.quasafen.upload.model.UploadResponse

/** Sends an upload request: suspending, or calling back. */
interface ITransport {
    suspend fun request(request: IRequest, transportProgress: TransportProgress?): UploadResponse

    fun request(request: IRequest, transportListener: TransportListener, transportProgress: TransportProgress?)

    fun cancel(request: IRequest)
}
