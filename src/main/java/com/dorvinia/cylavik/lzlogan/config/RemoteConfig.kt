/*
 * Carries settings parsed from remote JSON, with every field nullable so any key may be missing
 * from the payload. The companion main is a standalone JVM check: it serializes a full instance
 * with Gson and parses a partial string through GsonUtils.
 */
package com.dorvinia.cylavik.lzlogan.config

import com.dorvinia.cylavik.lzlogan.utils.GsonUtils

data class RemoteConfig(
    val minLogLevel: Int?, // 最低日志等级
    val saveDay: Long?, // 最大日志保存天数
    val logFileSize: Int?, // 最大日志文件尺寸
    val fileCountPerDay: Int?, // 每天保存的日志数量
    val allowLogUpload: Boolean?, // 是否允许上传日志
    val crashAutoUpload: Boolean?, // 是否允许崩溃自动上传
    val allowSdkUpload: Boolean?, // 是否允许客户端日志上传
    val sdkZipMaxSize: Long?, // 客户端日志压缩包最大限制
    val retryInterval: Long?, //重试上传日志的时间间隔
){
    override fun toString(): String {
        return "minLogLevel:$minLogLevel, saveDay:$saveDay, logFileSize:$logFileSize, fileCountPerDay:$fileCountPerDay, " +
                "allowLogUpload:$allowLogUpload," +
                "crashAutoUpload:$crashAutoUpload, allowSdkUpload:$allowSdkUpload, sdkZipMaxSize:$sdkZipMaxSize, retryInterval: $retryInterval"

    }

    companion object {

        @JvmStatic
        fun main(args: Array<String>) {
            // 1024 * 1024 is 1,048,576 and 1024 * 1024 * 20 is 20,971,520, matching the numbers in
            // the JSON below; 5*60*1000L is 300,000.
            val config = RemoteConfig(2, 7, 1024 * 1024, 10, true, false, true, 1024 * 1024 * 20, 5*60*1000L)
            println(com.google.gson.Gson().toJson(config))
            val config2 = GsonUtils.fromJson("{\"minLogLevel\":2,\"logFileSize\":1048576,\"fileCountPerDay\":10,\"allowLogUpload\":true,\"crashAutoUpload\":false,\"allowSdkUpload\":true,\"sdkZipMaxSize\":20971520}", RemoteConfig::class.java)
            // The sample JSON has no saveDay key, so this prints what the parser leaves in an
            // absent nullable field.
            println(config2?.saveDay)
        }
    }
}
