/*
 * Request struct carrying a single nullable record id as a Java field.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestCrownUpExposure(@JvmField var recordId: String?) : Struct
