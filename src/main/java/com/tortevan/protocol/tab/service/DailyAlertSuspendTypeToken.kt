/*
 * Gson TypeToken capturing ITResponse<ResponseDailyActivitiesAlert> at runtime for the suspend
 * form of getDailyActivitiesAlert.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.response.ResponseDailyActivitiesAlert
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.service.ITResponse

class DailyAlertSuspendTypeToken : TypeToken<ITResponse<ResponseDailyActivitiesAlert>>()
