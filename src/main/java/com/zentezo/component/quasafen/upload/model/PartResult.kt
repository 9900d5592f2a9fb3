/*
 * Holds the result of one numbered part: a code, a message, a task reference and a cost that
 * defaults to 0.
 */
package com.zentezo.component.quasafen.upload.model

import com.zentezo.component.quasafen.upload.common.UploadTask2

internal data class PartResult(
    var code: Int,
    var msg: String?,
    var partNum: Int,
    var task: UploadTask2?,
    var cost: Long = 0
)
