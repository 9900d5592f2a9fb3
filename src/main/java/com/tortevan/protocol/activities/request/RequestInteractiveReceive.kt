/*
 * Bundles three nullable strings, and data-class equality, hashing and toString cover all three.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestInteractiveReceive(
    @JvmField var taskId: String?,
    @JvmField var activityName: String?,
    @JvmField var rankSuffixName: String?
) : Struct
