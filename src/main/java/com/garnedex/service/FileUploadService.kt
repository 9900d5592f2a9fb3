package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The FileUploadService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface FileUploadService {
    fun multiPartUpload(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun requestupload(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun uploadComplete(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun multiPartUpload(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun requestupload(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun uploadComplete(reqData: ByteArray): ITResponse<ByteArray>
}
