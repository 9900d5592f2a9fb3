/*
 * Captures ITResponse<ResponseFollowLeagueMatch> as a Gson TypeToken for the suspend form of
 * followLeagueMatch.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.response.ResponseFollowLeagueMatch
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

internal class FollowLeagueMatchSuspendType : TypeToken<ITResponse<ResponseFollowLeagueMatch>>()
