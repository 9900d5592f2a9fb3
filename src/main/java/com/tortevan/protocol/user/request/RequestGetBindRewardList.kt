/*
 * A Struct request with no fields.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * des :请求绑定手机/设备的奖励
 */
class RequestGetBindRewardList : Struct{
    /**
     * Equal to any other RequestGetBindRewardList, since there is no state to compare.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetBindRewardList

    /**
     * Taking the hash from the class gives every instance the same hash, which matches equals.
     */
    override fun hashCode(): Int = RequestGetBindRewardList::class.java.hashCode()

    override fun toString(): String = "RequestGetBindRewardList()"
}
