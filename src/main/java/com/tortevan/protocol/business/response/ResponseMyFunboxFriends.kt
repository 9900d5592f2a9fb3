/*
 * Holds one page of friends with a performanceId and isLastPage flag; the list and its entries may
 * be null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceSocialFriend
import com.zentezo.quasafen.lthrift.Struct

data class ResponseMyFunboxFriends(
    @JvmField var friends: List<PieceSocialFriend?>?,
    @JvmField var performanceId: String?,
    @JvmField var isLastPage: Boolean?,
) : Struct
