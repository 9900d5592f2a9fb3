package com.zentezo.component.quasafen.upload.model

/** Who may read an uploaded file. */
enum class UploadAccessControl { PUBLIC, PRIVATE }
