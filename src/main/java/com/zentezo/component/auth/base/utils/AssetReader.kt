/*
 * Reads a named asset as UTF-8 text in 2048-char chunks; a null name yields "{}", and a read
 * failure is logged and yields whatever was read.
 */
package com.zentezo.component.auth.base.utils

import android.content.Context
import java.io.IOException

/**
 * @Description 工具类，读取assets目录下的文件
 */
object AssetReader {

    fun readAsset(context: Context, fileName: String?): String? {
        fileName?.run {
            val content = StringBuilder()
            try {
                var length: Int
                val buffer = CharArray(2048)
                val inputStream = context.assets.open(fileName!!)
                // Closing the reader through use also closes the asset stream.
                inputStream.reader(Charsets.UTF_8).use { reader ->
                    while (reader.read(buffer).also { length = it } > 0) {
                        content.append(buffer, 0, length)
                    }
                }
            } catch (e: IOException) {
                AuthLog.errorCause(e)
            }
            // Also reached after an IOException, so failures never return null.
            return content.toString()
        }
        return "{}"
    }
}
