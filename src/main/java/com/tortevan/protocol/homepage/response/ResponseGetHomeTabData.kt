/*
 * Carries the home tab reply as a Struct, holding a prompt, an rcode and a nullable list of
 * HomeTabData tabs.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.homepage.bean.HomeTabData
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetHomeTabData(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var tabs:List<HomeTabData>?
) : Struct
