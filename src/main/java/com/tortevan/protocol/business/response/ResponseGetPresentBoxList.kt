/*
 * Pairs an optional prompt with a nullable list of present box entries whose elements cannot be
 * null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PresentBoxInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetPresentBoxList(
    @JvmField var prompt: Prompt?,
    @JvmField var presentBoxList: List<PresentBoxInfo>?
) : Struct
