/*
 * Request struct carrying a single nullable draw record id as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestClaimPlatformBack(@JvmField var drawRecordId: String?) : Struct
