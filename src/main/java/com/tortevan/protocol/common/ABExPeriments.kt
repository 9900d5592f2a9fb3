/*
 * Holds a nullable list of ABTestValue entries as a single lthrift Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class ABExPeriments(
    @JvmField
    var abTestValueList: List<ABTestValue>?)
 : Struct
