/*
 * Subclassing TypeToken lets Gson's type report the full ITResponse<ResponseGetUserLevelAwardInfo>
 * generic type for the suspending call.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetUserLevelAwardInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class AwardInfoSuspendTypeToken :
    TypeToken<ITResponse<ResponseGetUserLevelAwardInfo>>()
