/*
 * Gson TypeToken capturing ITResponse<ResponseCollectDailyBonus>, whose type the callback form of
 * collectDailyBonus hands to Requester.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseCollectDailyBonus
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class CollectDailyBonusType: TypeToken<ITResponse<ResponseCollectDailyBonus>>()
