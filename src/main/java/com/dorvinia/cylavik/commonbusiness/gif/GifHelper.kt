/*
 * Checks a GIF file against an avatar privilege's limits and gets its first frame as PNG bytes.
 * Each helper opens its own GifDrawable from the path and recycles it in a finally block, so
 * checkGif decodes the file twice.
 */
package com.dorvinia.cylavik.commonbusiness.gif

import android.graphics.Bitmap
import com.tortevan.protocol.user.bean.AnimationAvatarPrivilege
import pl.droidsonroids.gif.GifDrawable
import java.io.ByteArrayOutputStream
import java.io.File

class GifHelper {
    companion object {
        private fun getGifFrameCount(path: String): Int {
            var gifDrawable = GifDrawable(File(path))
            return try { gifDrawable.numberOfFrames } finally { gifDrawable.recycle() }
        }

        private fun getFileSize(path: String) = File(path).length()

        private fun isWHEqual(path: String): Boolean {
            val gifDrawable = GifDrawable(File(path))
            return try { gifDrawable.intrinsicWidth == gifDrawable.intrinsicHeight } finally { gifDrawable.recycle() }
        }

        /**
         * Returns a bit mask: 1 if the frame count exceeds imagCount (default 60), 2 if the byte
         * size exceeds size (default 2 MiB), 4 if width and height differ. For example, an
         * 80-frame square GIF within the size limit gives 1, and 0 means every check passed.
         */
        fun checkGif(path: String, privilege: AnimationAvatarPrivilege): Int {
            var checkResult = 0
            if (getGifFrameCount(path) > (privilege.imagCount ?: 60)) {
                checkResult = checkResult or 1
            }

            if (getFileSize(path) > (privilege.size ?: 2 * 1024 * 1024)) {
                checkResult = checkResult or 2
            }

            if (!isWHEqual(path)) {
                checkResult = checkResult or 4
            }

            return checkResult
        }

        fun getFirstFrame(path: String): ByteArray {
            val gifDrawable = GifDrawable(File(path))
            return try { gifDrawable.seekToFrameAndGet(0).bitmapToByteArray() } finally { gifDrawable.recycle() }
        }

        private fun Bitmap.bitmapToByteArray(): ByteArray {
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect.
            compress(Bitmap.CompressFormat.PNG, 100, stream)
            return stream.toByteArray()
        }
    }
}
