/*
 * Pairs a test id with a version string, both nullable, as an lthrift Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class ABTestValue(
    @JvmField
    var testId: String?,
    @JvmField
    var version: String?)
 : Struct
