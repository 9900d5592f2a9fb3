/*
 * Builds a shareable Uri for an existing regular file, returning null for a null path, a missing
 * file or a directory. Before Android N it is a file Uri; from N on it is a FileProvider content
 * Uri under the package name plus ".sharefileprovider", with read permission granted to each
 * non-empty package name given.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File

object ShareFileUriHelper {

    fun getShareFileUri(context: Context?, filePath: String?, vararg packNames: String): Uri? {
        if (filePath == null) {
            LogUtils.w("get file uri error filePath is null")
            return null
        }
        val file = File(filePath)
        if (!file.exists() || file.isDirectory) {
            LogUtils.w("get file uri error file not exists or file is directory:" + filePath)
            return null
        }
        var uri: Uri? = null
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file)
            } else {
                if (context != null) {
                    uri = FileProvider.getUriForFile(context, context.packageName + ".sharefileprovider", file)
                }
                packNames.forEach {
                    if (!TextUtils.isEmpty(it)) {
                        context?.grantUriPermission(it, uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                }
            }
            // A null context leaves no content Uri, so a file Uri is the fallback; after an
            // exception the Uri built so far, possibly null, is returned.
            if (uri == null) {
                uri = Uri.fromFile(file)
            }
            LogUtils.d("uri=" + uri)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return uri
    }
}
