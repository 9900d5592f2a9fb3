package com.zalnera.callelin.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream

/**
 * Copies of packaged assets into the animation cache.
 */
object CacheFiles {
    /** Copies the asset named assetName to destPath and gives the copy. */
    fun copyAssetToFile(context: Context, assetName: String, destPath: String): File {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        val tmp = File("$destPath.tmp")
        context.assets.open(assetName).use { input ->
            FileOutputStream(tmp).use { output -> input.copyTo(output) }
        }
        if (!tmp.renameTo(dest)) {
            tmp.delete()
            throw IllegalStateException("cannot move $assetName to $destPath")
        }
        return dest
    }
}
