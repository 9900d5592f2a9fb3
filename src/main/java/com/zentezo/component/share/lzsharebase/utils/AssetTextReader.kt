/*
 * Reads a whole asset file as UTF-8 text into a string; if opening or reading throws an
 * IOException, it is logged and whatever was read so far, possibly empty, is returned.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.content.Context
import java.io.IOException
import java.io.InputStreamReader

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
            // A null fileName throws NullPointerException here, which the IOException catch does
            // not handle, so it reaches the caller.
            val inputStream = context.assets.open(fileName!!)
            val reader = InputStreamReader(inputStream, Charsets.UTF_8)
            val buffer = CharArray(2048)
            var len: Int
            // read returns -1 at end of stream, which ends the loop; each pass appends only the
            // len chars actually filled.
            while (reader.read(buffer).also { len = it } > 0) {
                buf.append(buffer, 0, len)
            }
            inputStream.close()
        } catch (e: IOException) {
            LogUtils.e(e)
        }
        return buf.toString()
    }
}
