/*
 * Reads an input stream to its end into an in-memory buffer and decodes the bytes as a String. The
 * caller keeps ownership of the input stream, which is never closed here.
 */
package app.process

import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * 将输入流转换为字符串
 * 
 * @param inputStream 输入流（如网络响应、文件流等）
 * @return 解码后的字符串，失败时返回空字符串
 * 
 * 处理流程：
 * 1. 创建字节数组输出流作为缓冲区
 * 2. 循环读取输入流内容到缓冲区
 * 3. 将字节数据转换为UTF-8字符串
 * 4. 关闭输出缓冲区
 * 5. 异常时返回空字符串而不是null
 * 
 */
fun readStreamToString(inputStream: InputStream): String {
    val out = ByteArrayOutputStream()
    try {
        val buffer = ByteArray(1024 * 4)
        var len = -1
        // Each read returns up to 4096 bytes; only the len bytes actually read are copied, and -1
        // ends the loop.
        while (-1 != inputStream.read(buffer).also { len = it }) {
            out.write(buffer, 0, len)
        }
        return String(out.toByteArray())
    } catch (e: Exception) {
    } finally {
        out.close()
    }
    return ""
}
