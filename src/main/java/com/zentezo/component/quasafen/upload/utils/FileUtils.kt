/*
 * Builds a FileInfo from a path or a uri, or null when the file can't be described. A uri with no
 * scheme or the file scheme goes to the path version; others are queried through the content
 * resolver for name and size. The content type is the caller's if given, else the resolver's for
 * queried uris, else guessed from the extension.
 */
package com.zentezo.component.quasafen.upload.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.zentezo.component.quasafen.upload.model.FileInfo
import java.io.File

/** Describes the file that a task will upload; null when it cannot be read. */
object FileUtils {
    private const val DEFAULT_CONTENT_TYPE = "application/octet-stream"

    @JvmStatic
    fun getFileInfo(context: Context, filePath: String, contentType: String?): FileInfo? {
        val file = File(filePath)
        // Directories and unreadable files give null; an empty file passes with size 0.
        if (!file.isFile || !file.canRead()) return null
        return FileInfo().apply {
            accessMode = FileInfo.AccessMode.PATH_MODE
            fileName = file.name
            fileSize = file.length()
            absolutePath = file.absolutePath
            uri = Uri.fromFile(file)
            this.contentType = contentType ?: guessType(file.name)
        }
    }

    @JvmStatic
    fun getFileInfo(context: Context, uri: Uri, contentType: String?): FileInfo? {
        if (uri.scheme == null || uri.scheme == "file") {
            return getFileInfo(context, uri.path ?: return null, contentType)
        }
        var name: String? = null
        var size = -1L
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                    if (sizeIndex >= 0) size = cursor.getLong(sizeIndex)
                }
            }
        } catch (e: Exception) {
            return null
        }
        // Size stays -1 when the query returns null, has no row or lacks a size column, so such a
        // uri gives null.
        if (size < 0) return null
        return FileInfo().apply {
            accessMode = FileInfo.AccessMode.URI_MODE
            // E.g. a uri ending in /42 with no display name is named 42.
            fileName = name ?: uri.lastPathSegment
            fileSize = size
            this.uri = uri
            this.contentType = contentType ?: context.contentResolver.getType(uri) ?: guessType(fileName)
        }
    }

    private fun guessType(name: String?): String {
        // E.g. Photo.JPG looks up jpg; a name without a dot looks up an empty extension.
        val extension = name?.substringAfterLast('.', "")?.lowercase().orEmpty()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: DEFAULT_CONTENT_TYPE
    }
}
