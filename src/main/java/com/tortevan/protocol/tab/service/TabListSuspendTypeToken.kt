/*
 * Reply type ITResponse<ResponseActivitiesTabList> for Gson, used by the suspend
 * getActivitiesTabList call.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class TabListSuspendTypeToken : TypeToken<ITResponse<ResponseActivitiesTabList>>()
