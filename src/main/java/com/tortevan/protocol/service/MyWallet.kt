package com.tortevan.protocol.service

import com.tortevan.protocol.request.RequestGetMyWalletInfoList
import com.tortevan.protocol.response.ResponseGetMyWalletInfoList
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * 我的钱包服务
 */
public interface MyWallet {
  /**
   * 获取我的钱包信息列表
   */
  public fun getMyWalletInfoList(request: RequestGetMyWalletInfoList, callback: MethodCallback<ITResponse<ResponseGetMyWalletInfoList>>): Future

  /**
   * 获取我的钱包信息列表
   */
  public suspend fun getMyWalletInfoList(request: RequestGetMyWalletInfoList): ITResponse<ResponseGetMyWalletInfoList>
}
