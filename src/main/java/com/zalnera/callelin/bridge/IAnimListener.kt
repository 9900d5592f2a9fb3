/*
 * Callback contract for an animation's start, completion and failure; each receives the nullable
 * IAnimView and ICallelinView, and failures also carry an error code and message.
 */
package com.zalnera.callelin.bridge

import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.widget.ICallelinView

interface IAnimListener {
    fun onStart(aniview: IAnimView?, callelinView: ICallelinView?)
    fun onComplete(aniview: IAnimView?, callelinView: ICallelinView?)
    fun onError(aniview: IAnimView?, callelinView: ICallelinView?, errorType: Int, errorMsg: String?)
}
