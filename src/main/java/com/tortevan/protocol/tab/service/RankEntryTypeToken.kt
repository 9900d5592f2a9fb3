/*
 * Gson TypeToken for ITResponse<ResponseActivitiesRankEntry>, passed by the callback form of
 * getActivitiesRankEntry.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class RankEntryTypeToken : TypeToken<ITResponse<ResponseActivitiesRankEntry>>()
