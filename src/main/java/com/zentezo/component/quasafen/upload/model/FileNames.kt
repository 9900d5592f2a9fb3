package com.zentezo.component.quasafen.upload.model

/** The name the server gives (target) to a resource the client asked for (source). */
data class FileNames(var source: String? = null, var target: String? = null)
