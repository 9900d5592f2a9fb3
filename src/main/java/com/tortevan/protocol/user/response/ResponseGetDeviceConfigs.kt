/*
 * Holds one nullable DeviceConfigs, named userInfo, as a Struct response.
 */
package com.tortevan.protocol.user.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetDeviceConfigs(
  @JvmField var userInfo: DeviceConfigs?
) : Struct
