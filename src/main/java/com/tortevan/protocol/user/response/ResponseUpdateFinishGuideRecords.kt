/*
 * Pairs a nullable prompt with a nullable list of guide records; neither has a default, so callers
 * null-check both.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserGuideRecordRes
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUpdateFinishGuideRecords(
    @JvmField
    var prompt: Prompt?,
    //最新的引导
    @JvmField
    var resList: List<UserGuideRecordRes>?,
) : Struct
