/*
 * Holds one dispatch entry, where the Int dispatchId and the Long dispatchId64 are separate
 * nullable fields that nothing here keeps in step.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class AppDispatch(
    @JvmField
    var dispatchId: Int?,
    @JvmField
    var cover: String?,
    @JvmField
    var title: String?,
    @JvmField
    var action: String?,
    @JvmField
    var dispatchId64: Long?)
 : Struct
