/*
 * Carries one upload of an RDSFile: a fresh random UUID transaction id, a retry count starting at
 * zero, and md5 and upload URL fields that start empty.
 */
package com.dorvinia.cylavik.rds.upload

import com.dorvinia.cylavik.rds.writer.RDSFile
import java.util.UUID

class UploadTask(val rdsFile: RDSFile) {

    companion object {

        fun createTask(file: RDSFile) = UploadTask(file)
    }

    var retryTime: Int = 0

    var transactionId: String = UUID.randomUUID().toString()

    // upload task params
    var md5: String = ""
    var uploadUrl: String = ""

    override fun toString(): String {
        return "retryTime:$retryTime - ${rdsFile.logFile.name}"
    }
}
