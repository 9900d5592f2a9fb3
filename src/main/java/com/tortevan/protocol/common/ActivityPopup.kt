/*
 * Carries a nullable activity id, URL and action string as an lthrift Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class ActivityPopup(
    @JvmField
    var activityId: Long?,
    @JvmField
    var activityURL: String?,
    @JvmField
    var action: String?)
 : Struct
