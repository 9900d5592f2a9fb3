/*
 * Gson TypeToken that keeps ITResponse<ResponseGetRechargeNotice> at runtime, for the
 * callback-form getRechargeNotice.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeNotice
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetRechargeNoticeSyncType : TypeToken<ITResponse<ResponseGetRechargeNotice>>()
