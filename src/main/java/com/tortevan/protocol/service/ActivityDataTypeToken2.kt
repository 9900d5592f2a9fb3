/*
 * Captures the same ITResponse<ResponseGetActivityData> type as ActivityDataTypeToken, as a
 * separate Gson TypeToken subclass.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetActivityData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class ActivityDataTypeToken2 : TypeToken<ITResponse<ResponseGetActivityData>>()
