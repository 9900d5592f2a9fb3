/*
 * Gson TypeToken capturing ITResponse<ResponseGetDailyBonusInfo>, whose type the suspending
 * getDailyBonusInfo hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseGetDailyBonusInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetDailyBonusInfoSuspendType: TypeToken<ITResponse<ResponseGetDailyBonusInfo>>()
