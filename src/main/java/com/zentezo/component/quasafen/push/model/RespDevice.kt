/*
 * Holds a device response: service and type names, sequence number, status code, and an optional
 * message, device data and delay.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class RespDevice(var service: String,
                      var type: String,
                      var seq: Long,
                      var status: Int,
                      var msg: String? = null,
                      var data: DeviceData? = null,
                      var delay: RespDelay? = null
)
