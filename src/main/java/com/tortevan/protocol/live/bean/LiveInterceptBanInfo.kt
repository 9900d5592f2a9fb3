/*
 * Groups the title, icon and content of a live ban interception as a Struct.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveInterceptBanInfo(
    @JvmField var title: String?, //标题
    @JvmField var icon: String?, //icon
    @JvmField var content: String?, //内容
) : Struct
