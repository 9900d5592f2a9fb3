package com.zentezo.component.quasafen.upload.model

import android.net.Uri

/** The file that a task uploads: reached by a content uri or by a path. */
class FileInfo {
    enum class AccessMode { URI_MODE, PATH_MODE }

    var accessMode: AccessMode = AccessMode.PATH_MODE
    var fileName: String? = null
    var fileSize: Long = 0
    var contentType: String = ""
    var absolutePath: String? = null
    var uri: Uri? = null

    override fun toString(): String =
        "FileInfo(accessMode=$accessMode, fileName=$fileName, fileSize=$fileSize, contentType=$contentType, absolutePath=$absolutePath, uri=$uri)"
}
