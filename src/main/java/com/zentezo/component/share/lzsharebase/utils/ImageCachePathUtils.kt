/*
 * Builds a unique .jpg file path for caching an image before sharing, trying three locations in
 * order. The first is a Caches folder under the external storage root, named from two string
 * resources. Next comes a tmp folder in the app's external files Images directory, and last an
 * images folder in the internal cache directory. The chosen directory is created if missing, and
 * the file name is the current time in milliseconds. Only the path string is returned; the file
 * itself is not created.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.content.Context
import android.os.Environment
import com.zentezo.component.share.lzsharebase.R
import java.io.File

object ImageCachePathUtils {
    /**
     * 判断当前设备外部存储是否可用（存在&可操作）
     */
    private fun isExternalStorageAvailable(): Boolean {
        try {
            if ((Environment.getExternalStorageState()
                        != Environment.MEDIA_MOUNTED)
            ) {
                return false
            }
            val externalStorage = Environment.getExternalStorageDirectory().absolutePath
            val externalDir = File(externalStorage)
            // Being mounted is not enough: the root must also exist and be writable, otherwise the
            // caller falls back to app-specific storage.
            return externalDir.exists() && externalDir.canWrite()
        } catch (ex: Exception) {
            LogUtils.e(ex)
        }
        return false
    }

    /**
     * 获取大图分享前的缓存
     * @param context 應用上下文
     * @return 缓存路径
     */
    fun getImageCachePath(context: Context?): String? {
        try {
            //判断当前是是否可用
            if (isExternalStorageAvailable()) {
                // For example, with root_path "A" and app_path "B" the result is "<storage
                // root>/A/B/Caches/<millis>.jpg"; with a null context both values format as
                // "null".
                val pathFormat = String.format(
                    "/%s/%s",
                    context?.getString(R.string.root_path),
                    context?.getString(R.string.app_path)
                )
                //获取sd卡路径
                val path = Environment.getExternalStorageDirectory().absolutePath
                val cachePath = path + pathFormat + "/Caches/"
                val dir = File(cachePath)
                //生成文件夹
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Two calls within the same millisecond return the same path.
                val file = cachePath + System.currentTimeMillis() + ".jpg"
                LogUtils.d("imgCachePath file:$file")
                return file
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        // Reached when external storage is unavailable or the first branch threw;
        // getExternalFilesDir returns null when shared storage is not ready, and the safe call
        // gives null when context is null.
        val externalFilesDir = context?.getExternalFilesDir("Images")
        if (externalFilesDir != null) {
            val dir = File(externalFilesDir, "tmp")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val fileName = "${System.currentTimeMillis()}.jpg"
            val file = File(dir, fileName)
            LogUtils.d("absolutePath file:${file.absolutePath}")
            return file.absolutePath
        }

        //最后采用getCacheDir的方式来创建
        val cachePath = context?.applicationContext?.cacheDir?.absolutePath + "/images"
        val dir = File(cachePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        val filePath = file.absolutePath
        // This last location is the app's private internal cache, which the warning log notes.
        LogUtils.w("imgCachePath warning will can not read file:$filePath")
        return filePath
    }
}
