/*
 * Response struct with an optional prompt and a list of notifications; every field is nullable, so
 * readers must check each one.
 */
package com.tortevan.protocol.common.reponse

import com.tortevan.protocol.common.Notification
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetNotificationStatus(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var notifications: List<Notification>?,

) : Struct
