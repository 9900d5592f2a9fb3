/*
 * Holds a nullable Long target id and four nullable strings, each a public field through
 * @JvmField.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestLike(
    @JvmField var targetUserId: Long?,
    @JvmField var rankFeatureCode: String?,
    @JvmField var rankSuffixName: String?,
    @JvmField var activityName: String?,
    @JvmField var memberId: String?
) : Struct
