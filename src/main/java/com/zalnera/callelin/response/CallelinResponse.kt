/*
 * Result of a finished load: success builds one with status 0 and the file, and timestamp records
 * when it was built.
 */
package com.zalnera.callelin.response

import java.io.File

class CallelinResponse private constructor() {


    var status: Int = 0
    var file: File? = null
    var timestamp = System.currentTimeMillis()


    companion object {
        fun success(file: File): CallelinResponse {
            val response = CallelinResponse()
            response.file = file
            response.status = 0
            return response
        }
    }
}
