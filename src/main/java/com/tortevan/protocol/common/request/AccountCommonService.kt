/*
 * Declares the tracking-data upload call in two forms: one takes a callback and returns a Future,
 * the other suspends until the response arrives.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface AccountCommonService {

  /**
   * 埋点数据上报
   */
  fun pubData(
      params: RequestPubData,
      callback: MethodCallback<ITResponse<ResponsePubData>>
  ): Future
  /**
   * 埋点数据上报
   */
  suspend fun pubData(
      params: RequestPubData
  ): ITResponse<ResponsePubData>
}
