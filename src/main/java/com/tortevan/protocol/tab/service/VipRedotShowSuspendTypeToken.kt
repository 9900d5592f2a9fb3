/*
 * Gson TypeToken capturing ITResponse<ResponseGetVipRedotShow> at runtime for the suspend form of
 * getVipRedotShow.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseGetVipRedotShow
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class VipRedotShowSuspendTypeToken : TypeToken<ITResponse<ResponseGetVipRedotShow>>()
