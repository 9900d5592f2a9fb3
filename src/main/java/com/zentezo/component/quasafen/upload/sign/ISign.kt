package com.zentezo.component.quasafen.upload.sign

import com.zentezo.component.quasafen.upload.common.UploadRequest

/** Signs an upload request; returns the Authorization value. */
interface ISign {
    fun sign(request: UploadRequest): String
}
