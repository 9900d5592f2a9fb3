package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * @Description 订阅权益
 */
data class SubscriptionPermission(
    @JvmField var permissionName: String?, //权益名称
    @JvmField var permissionIcon: String?, //权益icon
    @JvmField var permissionDesc: String?, //权益描述
    @JvmField var permissionType: Int?, //权益类型：权益类型
    @JvmField var permissionDetailImg: String?, //权益详情图片
) : Struct
