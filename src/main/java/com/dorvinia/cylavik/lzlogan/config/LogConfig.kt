/*
 * Holds local log-storage and client-log upload settings. The constructor is private, so instances
 * come only from LogConfigBuilder. Each of its setters overwrites one private default and returns
 * the same builder for chaining. build() then copies the current values into a new LogConfig,
 * whose properties stay public vars that can still be changed afterwards.
 */
package com.dorvinia.cylavik.lzlogan.config

class LogConfig private constructor(
    /**
     * Description 日志文件存储的路径
     */
    var savePath: String? = null,
    /**
     * Description 日志文件保存的时间
     */
    var saveDay: Long,
    /**
     * Description 日志文件的最大数量
     */
    var maxFileCount: Long,
    /**
     * Description 日志文件保存到SDcard的时候要求的SDcard最小容量
     */
    var minSdCardSize: Long,
    /**
     * Description 每天产生的日志文件的最大数量
     */
    var fileCountPerDay: Int,
    /**
     * Description 每个日志文件的大小
     */
    var logFileSize: Int,
    /**
     * Description 客服端日志是否需要上传
     */
    var sdkUpload: Boolean,
    /**
     * Description 客服端日志压缩的最大限制
     */
    var sdkZipMax: Long,
    /**
     * Description 客服端日志的url
     */
    var sdkZipRemotePath: String?
) {

    class LogConfigBuilder {
        private var savePath: String? = null
        private var saveDay: Long = 7
        /**
         * No builder setter changes this, so every built config starts with 10 until the public
         * property is reassigned.
         */
        private var maxFileCount: Long = 10
        private var minSdCardSize: Long = 50
        private var fileCountPerDay = 10
        private var logFileSize = 2 * 1024 * 1024
        private var sdkUpload = true
        /**
         * 20 * 1024 * 1024 evaluates to 20,971,520, ten times the default logFileSize of 2 * 1024
         * * 1024 = 2,097,152.
         */
        private var sdkZipMax: Long = 20 * 1024 * 1024
        private var sdkZipRemotePath: String? = null

        /**
         * Arguments are positional and must follow the constructor's parameter order. saveDay,
         * maxFileCount and minSdCardSize are all Long, so swapping two of them would still
         * compile. Each call builds a separate config from the builder's current values.
         */
        fun build() = LogConfig(
            savePath,
            saveDay,
            maxFileCount,
            minSdCardSize,
            fileCountPerDay,
            logFileSize,
            sdkUpload,
            sdkZipMax,
            sdkZipRemotePath
        )

        fun setSdkUpload(sdkUpload: Boolean): LogConfigBuilder {
            this.sdkUpload = sdkUpload
            return this
        }

        fun setFileCountPerDay(fileNum: Int): LogConfigBuilder {
            fileCountPerDay = fileNum
            return this
        }

        fun setLogFileSize(fileSize: Int): LogConfigBuilder {
            logFileSize = fileSize
            return this
        }

        fun setSavePath(path: String?): LogConfigBuilder {
            savePath = path
            return this
        }

        fun setMinSdCardSize(minSDCard: Long): LogConfigBuilder {
            minSdCardSize = minSDCard
            return this
        }

        fun setSaveDay(day: Long): LogConfigBuilder {
            saveDay = day
            return this
        }

        fun setSdkZipMax(zipMax: Long): LogConfigBuilder {
            sdkZipMax = zipMax
            return this
        }

        /**
         * Takes a non-null String although the field is nullable, so the remote path stays null
         * unless this is called.
         */
        fun setSdkZipRemotePath(zipPath: String): LogConfigBuilder {
            sdkZipRemotePath = zipPath
            return this
        }
    }
}
