/*
 * Gson TypeToken that keeps ITResponse<ResponseGetRechargeActivityData> at runtime, for the
 * suspend getRechargeActivityData's Requester.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeActivityData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetRechargeActivityDataSuspendType : TypeToken<ITResponse<ResponseGetRechargeActivityData>>()
