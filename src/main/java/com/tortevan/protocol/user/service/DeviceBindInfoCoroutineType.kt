/*
 * TypeToken subclass that captures ITResponse<ResponseDeviceBindInfo>, so the suspend
 * deviceBindInfo call gets the full parameterized type.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class DeviceBindInfoCoroutineType : TypeToken<ITResponse<ResponseDeviceBindInfo>>()
