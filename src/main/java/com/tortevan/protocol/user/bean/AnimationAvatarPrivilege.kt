package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 动态特权
 */
data class AnimationAvatarPrivilege(
    /** 文件大小 */
    @JvmField var size: Int?,
    /** 帧数 */
    @JvmField var imagCount: Int?,
    /** 是否校验特权 */
    @JvmField var privilegeVerifier: Boolean?
) : Struct
