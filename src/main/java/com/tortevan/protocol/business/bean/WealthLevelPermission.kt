/*
 * Holds one wealth-level permission: name, icon, description, detail image and numeric type.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class WealthLevelPermission(
    /**
     * 权益名字
     */
    @JvmField var permissionName: String?,
    /**
     * 权益icon
     */
    @JvmField var permissionIcon: String?,
    /**
     * 权益描述
     */
    @JvmField var permissionDesc: String?,
    /**
     * 权益详情图
     */
    @JvmField var permissionDetailImg: String?,
    /**
     * 权益类型
     */
    @JvmField var permissionType: Int?
) : Struct
