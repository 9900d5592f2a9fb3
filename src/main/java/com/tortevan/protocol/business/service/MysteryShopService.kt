/*
 * Declares the mystery shop calls, each in two forms: a suspending one that returns the ITResponse
 * directly, and a callback one that delivers it to a MethodCallback and returns a Future.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestBuyMysteryGoods
import com.tortevan.protocol.business.request.RequestMysteryGoodsInfoList
import com.tortevan.protocol.business.request.ResponseBuyMysteryGoods
import com.tortevan.protocol.business.request.ResponseMysteryGoodsInfoList
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface MysteryShopService {

  /**
   * Suspending form; the caller waits for the goods info list response.
   */
  suspend fun getMysteryShopInfo(request: RequestMysteryGoodsInfoList): ITResponse<ResponseMysteryGoodsInfoList>

  suspend fun buyMysteryGoods(request: RequestBuyMysteryGoods): ITResponse<ResponseBuyMysteryGoods>

  /**
   * Callback form of the same call; the returned Future is the handle for cancelling the request.
   */
  fun getMysteryShopInfo(request: RequestMysteryGoodsInfoList, callback: MethodCallback<ITResponse<ResponseMysteryGoodsInfoList>>): Future

  /**
   * Callback form of the purchase; the result arrives through the MethodCallback.
   */
  fun buyMysteryGoods(request: RequestBuyMysteryGoods, callback: MethodCallback<ITResponse<ResponseBuyMysteryGoods>>): Future
}
