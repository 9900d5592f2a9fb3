/*
 * Holds seven nullable ranking-list query fields in a data class, whose generated equality and
 * hashing compare every field.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetRankingList(
    @JvmField var offset: Int?,
    @JvmField var count: Int?,
    @JvmField var rankFeatureCode: String?,
    @JvmField var rankSuffixName: String?,
    @JvmField var activityName: String?,
    @JvmField var performanceId: String?,
    @JvmField var scopeId: String?
) : Struct
