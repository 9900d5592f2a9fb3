/*
 * Holds a nullable prompt, result code, mutable list of explore lives, performance id and
 * last-page flag as one response struct.
 */
package com.tortevan.protocol.explore.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.bean.ExploreLive
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetRecommendLives(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var liveList: MutableList<ExploreLive>?,
    @JvmField var performanceId: String?,
    @JvmField var isLastPage: Boolean?
) : Struct
