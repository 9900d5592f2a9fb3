/*
 * Groups three nullable strings, and the generated equality and hashing compare each of them.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestInteractiveResult(
    @JvmField var rankFeatureCode: String?,
    @JvmField var rankSuffixName: String?,
    @JvmField var activityName: String?
) : Struct
