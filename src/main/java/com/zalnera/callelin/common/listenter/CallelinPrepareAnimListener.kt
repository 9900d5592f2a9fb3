/*
 * Reports either a prepared animation file, or an error code with an optional message.
 */
package com.zalnera.callelin.common.listenter

import java.io.File

interface CallelinPrepareAnimListener {
    fun onComplete(file: File)
    fun onError(code: Int,message:String?)
}
