/*
 * Carries one gift label's data as a Struct whose fields are all nullable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class GiftIconInfo(
    /** 标签类型  */
    @JvmField var type: kotlin.Int?,
    /** 标签icon url  */
    @JvmField var iconUrl: kotlin.String?,
    /** 文本内容  */
    @JvmField var desc: kotlin.String?,
    /** 按钮点击跳转的 url  */
    @JvmField var descAction: kotlin.String?
) : Struct
