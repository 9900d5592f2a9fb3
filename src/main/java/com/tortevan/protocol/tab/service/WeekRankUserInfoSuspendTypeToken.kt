/*
 * Gson TypeToken for ITResponse<ResponseGetWeekRankUserInfo>, passed by the suspend form of
 * getWeekRankUserInfo.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetWeekRankUserInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class WeekRankUserInfoSuspendTypeToken : TypeToken<ITResponse<ResponseGetWeekRankUserInfo>>()
