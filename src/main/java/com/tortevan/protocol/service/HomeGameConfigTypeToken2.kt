/*
 * A separate Gson TypeToken capturing the same ITResponse<ResponseGetHomeGameConfig> type as
 * HomeGameConfigTypeToken.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeGameConfigTypeToken2 : TypeToken<ITResponse<ResponseGetHomeGameConfig>>()
