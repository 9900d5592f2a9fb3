package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 礼物数量相关信息
 */
data class LiveGiftCount(
    /**
     *
    - 数量
     */
    @JvmField var countString: String?,
    /**
     *
    - 最大数量
     */
    @JvmField var count: Int?,
    /**
     *
    - 标题
     */
    @JvmField var title: String?,
    /**
     *
    - 副标题
     */
    @JvmField var subtitle: String?,
) : Struct
