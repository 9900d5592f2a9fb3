/*
 * Gson TypeToken that keeps ITResponse<ResponseGetRechargeNotice> at runtime, for the suspend
 * getRechargeNotice's Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeNotice
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetRechargeNoticeSuspendType : TypeToken<ITResponse<ResponseGetRechargeNotice>>()
