/*
 * Describes one reward entry as a Struct. Every field is nullable and exposed as a public JVM
 * field.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class BindReward(
    @JvmField var giftId: Long?,
    @JvmField var giftName: String?,
    @JvmField var count: Int?,
    @JvmField var imgUrl: String?,
    @JvmField var tagIcon: String?,
    @JvmField var grade:Int?,
    @JvmField var isFragment: Boolean?
) : Struct
