/*
 * Response struct carrying a nullable integer rcode and a nullable Prompt, both public mutable JVM
 * fields with no defaults.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseUseDressMallUserGood (
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?
) : Struct
