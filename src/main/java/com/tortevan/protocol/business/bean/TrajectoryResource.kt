/*
 * Carries two nullable strings as an lthrift Struct data holder.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class TrajectoryResource(
    @JvmField var trajectoryMedalIcon: String?,
    @JvmField var trajectoryBgUrl: String?
) : Struct
