package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.MemberMedalDTO
import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询所有会员勋章
 */
data class ResponseQueryAllVipMedal(
    @JvmField
    var data: List<MemberMedalDTO>?
) : Struct
