/*
 * TypeToken subclass that records ITResponse<ResponseGetDeviceConfigs> for the suspend
 * getDeviceConfigs call.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseGetDeviceConfigs
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class GetDeviceConfigsCoroutineType : TypeToken<ITResponse<ResponseGetDeviceConfigs>>()
