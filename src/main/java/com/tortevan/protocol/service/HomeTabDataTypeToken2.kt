/*
 * Second TypeToken subclass for ITResponse<ResponseGetHomeTabData>, capturing the identical
 * generic type for Gson.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class HomeTabDataTypeToken2 : TypeToken<ITResponse<ResponseGetHomeTabData>>()
