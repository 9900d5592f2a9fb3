/*
 * Holds a text key together with a nullable String-to-String map, as an lthrift Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class DynamicText(
    @JvmField
    var textKey: String?,
    @JvmField
    var textDict: Map<String, String>?)
 : Struct
