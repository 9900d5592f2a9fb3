package com.zentezo.component.externalscoped

import android.webkit.MimeTypeMap

internal object ScopedFileUtils {

    /**
     * The text after the last dot of the name, lower-cased; null without a dot or a name.
     */
    fun getExtension(name: String?): String? {
        if (name == null) return null
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return null
        return name.substring(dot + 1).lowercase()
    }

    /**
     * The media type of the name's MIME type ("image", "video" or "audio"), else "file".
     */
    fun getFileType(name: String?): String {
        val mime = getExtension(name)?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        return when (mime?.substringBefore('/')) {
            "image", "video", "audio" -> mime.substringBefore('/')
            else -> "file"
        }
    }
}
