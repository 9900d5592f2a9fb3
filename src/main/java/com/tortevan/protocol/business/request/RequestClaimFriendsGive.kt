/*
 * Request struct carrying a single nullable give record id as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestClaimFriendsGive(@JvmField var giveRecordId: String?) : Struct
