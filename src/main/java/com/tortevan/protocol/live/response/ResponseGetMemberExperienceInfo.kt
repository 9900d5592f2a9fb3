/*
 * Holds a response pairing a prompt with a nullable live member experience info, as a Struct.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LiveMemberExperienceInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetMemberExperienceInfo(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var memberExperienceInfo: LiveMemberExperienceInfo?
) : Struct
