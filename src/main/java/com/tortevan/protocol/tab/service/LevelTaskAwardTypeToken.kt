/*
 * Subclassing TypeToken lets Gson's type report the full ITResponse<ResponseReceiveLevelTaskAward>
 * generic type for the callback-style call.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseReceiveLevelTaskAward
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LevelTaskAwardTypeToken :
    TypeToken<ITResponse<ResponseReceiveLevelTaskAward>>()
