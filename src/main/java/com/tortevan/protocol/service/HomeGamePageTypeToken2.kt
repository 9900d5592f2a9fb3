/*
 * Another TypeToken subclass for the same ITResponse<ResponseGetHomeGamePage> type, used for Gson
 * deserialization.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeGamePage
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeGamePageTypeToken2 : TypeToken<ITResponse<ResponseGetHomeGamePage>>()
