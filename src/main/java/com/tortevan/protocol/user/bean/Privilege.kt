/*
 * Wraps a single nullable AnimationAvatarPrivilege value as a Struct.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

data class Privilege(
    @JvmField var animationAvatar: AnimationAvatarPrivilege?,
) : Struct
