/*
 * Shared constants: a retry count, storage type names and two sizes, 5 * 1024 * 1024 = 5,242,880
 * for S3 and 512 * 1024 = 524,288 for OSS.
 */
package com.zentezo.component.quasafen.upload.model

internal class UploadConstant {
    companion object {
        const val RETRY_COUNT = 8
        const val ROMEFS = "romefs"
        const val S3_PATH_SIZE: Int = 5 * 1024 * 1024
        const val OSS_PATH_SIZE: Int = 512 * 1024
        const val OSS = "oss"
        const val S3 = "s3"
    }
}
