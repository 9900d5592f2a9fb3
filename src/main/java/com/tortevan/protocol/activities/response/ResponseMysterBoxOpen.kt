package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 开启盲盒
 *
 * @property rcode 响应码
 * @property prompt 提示信息
 * @property imageUrl 盲盒图片链接
 * @property boxShowTitle 盲盒展示名称
 * @property stockId 开出的物品id
 * @property goodsType 开出物品的类型
 * @property expireTime 物品过期时间
 *
 */
data class ResponseMysterBoxOpen(
    /** 响应码 */
    @JvmField
    var rcode: Int?,
    /** 提示信息 */
    @JvmField
    var prompt: Prompt?,
    /** 盲盒图片链接 */
    @JvmField
    var imageUrl: String?,
    /** 盲盒展示名称 */
    @JvmField
    var boxShowTitle: String?,
    /** 开出的物品id */
    @JvmField
    var stockId: String?,
    /** 开出物品的类型 */
    @JvmField
    var goodsType: Int?,
    /** 物品过期时间 */
    @JvmField
    var expireTime: String?
) : Struct
