/*
 * A second TypeToken subclass capturing the same ITResponse<ResponseGetUserLastReEntryLive> type
 * for Gson deserialization.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryLive
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class LastReEntryLiveTypeToken2 : TypeToken<ITResponse<ResponseGetUserLastReEntryLive>>()
