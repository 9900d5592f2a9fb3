package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 更新用户资料
 * @property data String? 用户修改资料属性
 * @property portrait ByteArray? 自定义用户头像数据
 * @property animateAvatar ByteArray? 自定义用户动态头像数据
 * @constructor
 */
data class RequestUpdateUserProfile(
    @JvmField var data: String?,
    @JvmField var portrait: ByteArray?,
    @JvmField var animateAvatar: ByteArray?
) : Struct {


}
