/*
 * Describes one named file for MediaStore, with fields tagged by their column names; construction
 * derives the file type and, when the name has an extension, the MIME type.
 */
package com.zentezo.component.externalscoped

import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap

import com.zentezo.component.externalscoped.annotion.DbField

import kotlin.jvm.JvmField

internal class ScopedFileInfo(dirRelativePath: String?, displayName: String?) :
    ScopedFileBase(dirRelativePath) {
    @DbField(MediaStore.MediaColumns.DISPLAY_NAME)
    var displayName: String? = displayName

    /**
     * Set once from the constructor argument, so later changes to displayName leave it as it was.
     */
    @DbField(MediaStore.MediaColumns.TITLE)
    private val title: String? = displayName

    @DbField(MediaStore.MediaColumns.MIME_TYPE)
    @JvmField
    var mimeType: String? = null

    init {
        type = ScopedFileUtils.getFileType(this.displayName)
        val extension = ScopedFileUtils.getExtension(this.displayName)
        if (!TextUtils.isEmpty(extension)) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }
}
