/*
 * Holds a nullable prompt and one nullable explore live, and has no result code field.
 */
package com.tortevan.protocol.explore.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.bean.ExploreLive
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseMyExploreLive(
    @JvmField var prompt: Prompt?,
    @JvmField var live: ExploreLive?,
) : Struct
