/*
 * Declares a Struct data class holding one nullable, mutable Prompt field.
 */
package com.tortevan.protocol.common.request

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponsePubData(@JvmField var prompt: Prompt?) : Struct
