package com.zentezo.component.externalscoped

import android.provider.MediaStore
import com.zentezo.component.externalscoped.annotion.DbField

/**
 * A file in shared storage: the directory relative to the volume root, stored as MediaStore's
 * RELATIVE_PATH, and its media type ("image", "video", "audio" or "file").
 */
internal open class ScopedFileBase(dirRelativePath: String?) {
    @DbField(MediaStore.MediaColumns.RELATIVE_PATH)
    var dirRelativePath: String? = dirRelativePath

    var type: String? = null
}
