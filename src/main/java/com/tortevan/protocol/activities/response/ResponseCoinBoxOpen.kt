/*
 * Bundles the results of opening a coin box into one Struct data class. @JvmField makes each
 * property a plain public field with no getter or setter.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so callers must handle null before using any value.
 */
data class ResponseCoinBoxOpen(
    @JvmField
    var status: Int?,
    @JvmField
    var canRewardTimeStamp: Long?,
    @JvmField
    var canRewardIntervalTimeStamp: Long?,
    @JvmField
    var gainCoin: Int?,
    @JvmField
    var boxLevel: Int?,
    @JvmField
    var canDouble: Boolean?,
    @JvmField
    var price: Int?,
    @JvmField
    var multiple: Int?,
    @JvmField
    var recordId: Long?,
    @JvmField
    var prompt: Prompt?
) : Struct
