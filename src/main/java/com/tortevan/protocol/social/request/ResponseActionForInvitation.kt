/*
 * Holds a single nullable Prompt as a Struct; the field is mutable.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseActionForInvitation(
    @JvmField var prompt: Prompt?
):Struct
