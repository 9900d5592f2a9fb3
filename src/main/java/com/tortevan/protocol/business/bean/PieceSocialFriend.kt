/*
 * Carries one friend entry as a Struct: a SimpleUser with a URL, a historical give count, a
 * VipMedal and a type code.
 */
package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialFriend(
    @JvmField var user: SimpleUser?,
    @JvmField var materialSvgaUrl: String?,
    @JvmField var historyGiveNum: Int?,
    @JvmField var vipMedal: VipMedal?,
    @JvmField var friendType: Int?,
) : Struct
