/*
 * A second Gson TypeToken subclass capturing the same type,
 * ITResponse<ResponseGameUserMatchingQuery>, for deserialization.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GameUserMatchingQueryTypeToken2 : TypeToken<ITResponse<ResponseGameUserMatchingQuery>>()
