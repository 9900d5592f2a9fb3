/*
 * Pairs a level with whether it is locked.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * isLocked is a nullable Boolean, so it has three states.
 */
data class WealthLevelLimit(
    /**等级*/
    @JvmField var level: Int?,
    /**是否锁定，true锁定 false解锁*/
    @JvmField var isLocked: Boolean?
) : Struct
