/*
 * Holds a file path and a name, exposed through getFilePath and label.
 */
package com.dorvinia.cylavik.lzlogan.upload.task.base

/**
 * 上传项：文件路径与名称
 */
data class UploadItem constructor(
    private val path: String,
    private val name: String
) {

    val label: String get() = name

    fun getFilePath(): String {
        return path
    }

}
