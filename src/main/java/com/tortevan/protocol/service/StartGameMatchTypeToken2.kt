/*
 * A separate Gson TypeToken capturing the same ITResponse<ResponseStartGameMatch> type as
 * StartGameMatchTypeToken.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class StartGameMatchTypeToken2 : TypeToken<ITResponse<ResponseStartGameMatch>>()
