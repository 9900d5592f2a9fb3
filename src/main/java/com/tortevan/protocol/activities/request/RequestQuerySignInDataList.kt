/*
 * Wraps one nullable Int, cycleData, which stays mutable through a public @JvmField.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQuerySignInDataList(
    @JvmField var cycleData: Int?
) : Struct
