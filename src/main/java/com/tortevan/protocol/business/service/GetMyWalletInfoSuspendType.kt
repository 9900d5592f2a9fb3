/*
 * Gson TypeToken that keeps ITResponse<ResponseGetMyWalletInfo> at runtime, for the suspend
 * getMyWalletInfo's Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetMyWalletInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetMyWalletInfoSuspendType : TypeToken<ITResponse<ResponseGetMyWalletInfo>>()
