/*
 * ITransport's callback outcome: a response with its request, or an exception.
 */
package com.zentezo.component.quasafen.upload.transport

import com.zentezo.component.quasafen.upload.model.UploadResponse

interface TransportListener {
    fun onResponse(request: IRequest, response: UploadResponse)

    fun onFail(e: Exception)
}
