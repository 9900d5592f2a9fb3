/*
 * Streams one part of a larger input, partSize bytes starting at offset, into an okio sink chunk
 * by chunk and reports progress after each chunk. writeTo first moves the stream forward by
 * offset. It then loops, with computeReadSize choosing each chunk length and readChunk filling the
 * shared buffer. Finally it closes the stream. Errors are logged, not thrown.
 */
package app.upload

import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.transport.TransportProgress
import quasafen.report.QuasafenLogger
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import okhttp3.MediaType
import okio.BufferedSink

class ProgressMultipartRequestBody {
    private val tag = "${UploadConfig2.tagPrefix()}.ProgressMultipartRequestBody";
    private val minChunkSize: Long = 5120 // 5KB
    private val maxChunkSize: Long = 40960 // 40KB

    private var randomFile: RandomAccessFile? = null;

    var progressListener: TransportProgress? = null;
    var inputStream: InputStream? = null
    var totalSize: Long = 0L;
    var offset: Long = 0L;
    var partSize: Long = 0L;
    /**
     * The buffer is reused while the chunk length stays the same and replaced when the length
     * changes, as it does for a shorter final chunk.
     */
    var buffer = ByteArray(0);
    var contentType: MediaType? = null;

    constructor()

    constructor(
            inputStream: InputStream,
            totalSize: Long,
            offset: Long,
            partSize: Long,
            contentType: MediaType?,
            progressListener: TransportProgress? = null
    ) {
        this.inputStream = inputStream;
        this.totalSize = totalSize;
        this.offset = offset;
        this.partSize = partSize;
        this.contentType = contentType;
        this.progressListener = progressListener;
    }

    fun contentLength(): Long {
        return partSize
    }

    fun contentType(): MediaType? {
        return contentType
    }

    fun writeTo(sink: BufferedSink) {
        try {
            QuasafenLogger.logDebug(tag, "writeTo() totalSize=${this.totalSize}, offset=${this.offset}, partSize=${this.partSize},this=${this}");
            var writenSize = 0L;
            // Skipping is counted from the stream's current position. When skip returns 0, a
            // single read either detects the end of the stream or advances one byte.
            if (this.offset != 0L) {
                var remaining = this.offset
                while (remaining > 0) {
                    val skipped = inputStream?.skip(remaining) ?: break
                    if (skipped > 0) {
                        remaining -= skipped
                    } else {
                        if ((inputStream?.read() ?: -1) < 0) break
                        remaining--
                    }
                }
            }
            var i = this.offset
            while (i < this.offset + this.partSize) {
                // 计算每次读取的字节数
                val readSize = this.computeReadSize(i);
                var chunk = this.readChunkOrEmpty(i, readSize.toInt());
                // A null from readChunk (the chunk would pass totalSize, or there is no stream) is
                // written as an empty array. i, writenSize and the progress still advance by
                // readSize.
                sink.write(chunk ?: byteArrayOf());
                i += readSize
                writenSize += readSize;
                this.progressListener?.onProgress(writenSize, totalSize)
            }
            sink.flush(); 
        } catch (e: Exception) {
            QuasafenLogger.logError(tag, "writeTo() Error: ${e.message}");
        }
        try {
            // Runs after both success and failure, so the stream is closed at the end of every
            // writeTo.
            this.inputStream?.close();
        } catch (e1: Exception) {
            QuasafenLogger.logError(tag, "close error:${e1.message}");
        }
    }

    /**
     * 计算每次读取的字节数
     * @param offset 当前偏移量
     * @return 读取的字节数
     */
    private fun computeReadSize(offset: Long): Long {
        // 计算每次读取的字节数
        var readSize = partSize / 10;
        // 如果分片大小不超过最小分片大小，则使用分片大小
        if (partSize <= this.minChunkSize) {
            // A tenth of partSize is kept between 5120 and 40960 unless the part is at most 5120.
            // For example, partSize 30000 gives 3000, raised to 5120; 100000 gives 10000; 1000000
            // gives 40960; 4000 stays 4000.
            readSize = partSize;
        } else if (readSize > this.minChunkSize) {
            // 如果计算出的读取大小大于最小分片大小，则不超过最大分片大小
            if (readSize > maxChunkSize) {
                readSize = maxChunkSize
            }
        } else {
            // 如果计算出的读取大小不超过最小分片大小，则使用最小分片大小
            readSize = minChunkSize;
        }

        // 如果读取的字节数超过分片剩余大小，则只读取剩余部分
        if (readSize > this.offset + partSize - offset) {
            // The parameter is the current position and this.offset is the part start. With start
            // 0, partSize 30000 and position 25600, only 4400 bytes remain, so readSize drops from
            // 5120 to 4400.
            readSize = this.offset + partSize - offset
        }
        return readSize;
    }

    @Throws(IOException::class)
    private fun readChunk(offset: Long, readSize: Int): ByteArray? {
        if ((offset + readSize) > this.totalSize) {
            return null;
        }
        if (this.inputStream == null) {
            return null;
        }
        if (buffer.size != readSize) {
            buffer = ByteArray(readSize);
        }
        var n = 0
        // One read may return fewer bytes than asked, so this loops until readSize bytes arrive or
        // the stream ends. A short result is returned as a copy of only the n bytes read.
        while (n < readSize) {
            val r = this.inputStream?.read(buffer, n, readSize - n) ?: -1
            if (r < 0) break
            n += r
        }
        return if (n == readSize) buffer else buffer.copyOf(n);
    }

    @Throws(IOException::class)
    private fun readChunkOrEmpty(offset: Long, readSize: Int): ByteArray? {
        return this.readChunk(offset, readSize);
    }
}
