/*
 * Carries an optional country code, topic key and performance id together as one request struct.
 */
package com.tortevan.protocol.explore.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetRecommendLives(
    @JvmField var countryCode: String?,
    @JvmField var topicKey: String?,
    @JvmField var performanceId: String?
) : Struct
