/*
 * Reply type ITResponse<ResponseActivitiesRankEntry> kept past erasure, used by the suspend
 * getActivitiesRankEntry call.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class RankEntrySuspendTypeToken : TypeToken<ITResponse<ResponseActivitiesRankEntry>>()
