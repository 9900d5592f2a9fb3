/*
 * Pairs a prompt with a result code and an alert action string, each of which may be null.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseDailyActivitiesAlert(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var rcode: Int?,
    @JvmField
    var activitiesAlertAction: String?
) : Struct
