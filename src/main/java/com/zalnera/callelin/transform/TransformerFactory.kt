/*
 * Chooses the transformer for a source from its scheme. The scheme is lowercased, then http and
 * https give UrlTransformer and assets gives AssertTransformer. A file scheme is split further by
 * the source's path. A null scheme throws, and any other scheme returns null, so callers must
 * handle a missing transformer.
 */
package com.zalnera.callelin.transform

import android.net.Uri
import com.zalnera.callelin.utils.exception.CallelinIllegalStateException
import com.zalnera.callelin.download.unit.isNotNull
import com.zalnera.callelin.download.unit.isNull

object TransformerFactory {
    /** The same object, for callers that reach it through instance. */
    val instance: TransformerFactory
        get() = this


    private val EMPTY = ""

    private var httpScheme = "http"
    private var httpsScheme = "https"
    private var fileScheme = "file"
    private var assetsScheme = "assets"


    /**
     * 根据 source 解析成 AssertTransformer 或 FileTransformer
     * eg: 可以是 file:///android_asset/xx.svga /xxx/xx.svga
     */
    private fun selectFileTransformer(source: String?): Transform {
        // A null or empty source cannot be inspected, so it falls back to FileTransformer.
        if (source.isNullOrEmpty()) {
            return FileTransformer()
        }
        val resusult = runCatching {
            Uri.parse(source)
        }
        if (resusult.isSuccess) {
            if (resusult.getOrNull().isNotNull()) {
                if (resusult.getOrNull()!!.path.startsWith("/android_asset")) {
                    return AssertTransformer()
                }
            }
        }
        if (resusult.isFailure) {
            return FileTransformer()
        }

        return FileTransformer()

    }

    /**
     * 根据 scheme 返回对应的 Transform
     */
    fun createTransformer(scheme: String?, source: String?): Transform? {
        if (scheme.isNull()) {
            throw CallelinIllegalStateException("Failed to get transformer because of scheme is null !!")
        }
        var transformer: Transform? = null
        // Lowercasing lets "HTTPS" or "File" match the lowercase scheme fields.
        when (scheme?.lowercase()) {
            httpScheme -> {
                transformer = UrlTransformer()
            }
            httpsScheme -> {
                transformer = UrlTransformer()
            }
            assetsScheme -> {
                transformer = AssertTransformer()
            }
            fileScheme -> {
                transformer = selectFileTransformer(source)
            }
        }
        // This stays null when the scheme matched none of the four branches.
        return transformer
    }


}
