/*
 * Captures ITResponse<ResponseActivitiesTabRedotShow> at runtime for the suspend form of
 * getActivitiesTabRedotShow.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseActivitiesTabRedotShow
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class TabRedotShowSuspendTypeToken : TypeToken<ITResponse<ResponseActivitiesTabRedotShow>>()
