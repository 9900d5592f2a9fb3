/*
 * Request carrying one nullable performanceId string.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetAPPDynamicText constructor(
  @JvmField var performanceId: String?,
) : Struct
