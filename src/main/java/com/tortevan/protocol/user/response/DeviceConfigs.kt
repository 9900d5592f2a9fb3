/*
 * Holds one nullable integer, thresholds, as a mutable Struct data class.
 */
package com.tortevan.protocol.user.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class DeviceConfigs(
        @JvmField var thresholds: Int?) : Struct
