/*
 * Request body for pubData, wrapping the tracking data as one nullable string.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestPubData constructor(
  /** 埋点数据 **/
  @JvmField var data: String?,
) : Struct
