/*
 * Nullable code, info and userconfig fields, exchanged as a Struct.
 */
package com.zentezo.fm.rtcdorime

import com.zentezo.quasafen.lthrift.Struct

data class CommonResult(
        @JvmField var code: Int?,
        @JvmField var info: String?,
        @JvmField var userconfig: String? //config 信息 序列化成字符串
) : Struct
