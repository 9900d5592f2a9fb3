package com.zentezo.component.quasafen.upload.model

/** The temporary keys of an upload session; expiration is a UTC time "yyyy-MM-dd'T'HH:mm:ss'Z'". */
data class Credentials(
    var accessKeyId: String? = null,
    var secretAccessKey: String? = null,
    var sessionToken: String? = null,
    var expiration: String? = null
)
