/*
 * Formats a byte count into KB, MB or GB using 1024-based steps and one decimal place, with
 * Locale.ENGLISH so the decimal separator stays a dot.
 */
package com.dorvinia.cylavik.utils

import java.util.Locale

object FileSizeUtil {

    /**
     * 格式化文件大小为可读字符串
     * @param size 文件大小（bytes）
     * @return 格式化后的字符串（如 "256.0KB" / "2.5MB" / "1.2GB"）
     */
    fun formatFileSize(size: Long): String? {
        return when {
            size >= 1024 * 1024 * 1024 -> { // >= 1GB
                val gb = size.toDouble() / (1024 * 1024 * 1024)
                String.format(Locale.ENGLISH, "%.1fGB", gb)
            }
            size >= 1024 * 1024 -> { // >= 1MB
                val mb = size.toDouble() / (1024 * 1024)
                String.format(Locale.ENGLISH, "%.1fMB", mb)
            }
            else -> { // < 1MB
                val kb = size.toDouble() / 1024
                String.format(Locale.ENGLISH, "%.1fKB", kb)
            }
        }
    }
}
