/*
 * Request struct carrying a single nullable credential id as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestCheckOrderStatus(@JvmField var credentialId: String?) : Struct
