/*
 * Holds shopping-cart red dot data: a numeric red dot, an action string, a show flag and a newly
 * obtained goods count, all nullable.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseMallShoppingCarRedotShow(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var redDot: Int?,
    @JvmField var action: String?,
    @JvmField var isShow: Boolean?,
    @JvmField var newlyObtainedGoodsCount: Int?
) : Struct
