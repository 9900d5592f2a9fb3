/*
 * Holds a nullable prompt, mutable list of explore lives, performance id and last-page flag;
 * unlike the recommend-lives response it has no result code.
 */
package com.tortevan.protocol.explore.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.bean.ExploreLive
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseMyRelationLive(
    @JvmField var prompt: Prompt?,
    @JvmField var liveList: MutableList<ExploreLive>?,
    @JvmField var performanceId: String?,
    @JvmField var isLastPage: Boolean?
) : Struct
