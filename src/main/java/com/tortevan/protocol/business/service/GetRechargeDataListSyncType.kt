/*
 * Gson TypeToken that keeps ITResponse<ResponseGetRechargeDataList> at runtime, for the
 * callback-form getRechargeDataList.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.response.ResponseGetRechargeDataList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetRechargeDataListSyncType : TypeToken<ITResponse<ResponseGetRechargeDataList>>()
