/*
 * Reads a whole asset file into a String by appending 2048-byte chunks to a StringBuilder; on
 * IOException it logs and returns whatever was read, possibly an empty string.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.content.Context
import java.io.IOException

object AssetTextReader {
    /**
     * 读取assets目录下文件
     * @param context   上下文
     * @param fileName  文件名
     * @return 文件内容
     */
    fun readAsset(context: Context, fileName: String?): String {
        val buf = StringBuilder()
        try {
            // Only IOException is caught, so a null fileName fails at !! and reaches the caller.
            val inputStream = context.assets.open(fileName!!)
            val buffer = ByteArray(2048)
            var len: Int
            while (inputStream.read(buffer).also { len = it } > 0) {
                buf.append(String(buffer, 0, len))
            }
            inputStream.close()
        } catch (e: IOException) {
            LogUtils.k(e)
        }
        return buf.toString()
    }
}
