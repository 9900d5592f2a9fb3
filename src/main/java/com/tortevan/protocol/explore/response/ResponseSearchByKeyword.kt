/*
 * Holds a nullable prompt and result code, plus two mutable lists, one of explore lives and one of
 * simple users, either of which may be null.
 */
package com.tortevan.protocol.explore.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.bean.ExploreLive
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseSearchByKeyword(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var liveList: MutableList<ExploreLive>?,
    @JvmField var userList: MutableList<SimpleUser>?,
) : Struct
