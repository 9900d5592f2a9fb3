package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 礼物特效对象
 */
data class LiveRoomEffectStruct (

    /**特效图片地址*/
    @JvmField
    var  effectImageUrl: String?,

    /**特效类型*/
    @JvmField
    var  effectType: Int?,

    /**业务类型*/
    @JvmField
    var  businessType: Int?,

    /**特效Id*/
    @JvmField
    var  effectId: Long?,

    /**赠送用户Id*/
    @JvmField
    var  sendUserId: Long?,

    /**接收者Id*/
    @JvmField
    var  receiverId: Long?,

    /**交易Id*/
    @JvmField
    var  transactionId: Long?,

    /**商品Id*/
    @JvmField
    var  productId: Long?,

    /**直播Id*/
    @JvmField
    var  liveId: Long?,

    /**赠送用户*/
    @JvmField
    var  sendUser: SimpleUser?,

    /**接收者*/
    @JvmField
    var  receiverUser: SimpleUser?,

    /**时间戳*/
    @JvmField
    var  timestamp: String?,

    /**礼物数量*/
    @JvmField
    var  giftCount: Int?,

    /**礼物类型*/
    @JvmField
    var  sendGiftType: Int?,

    /**语音房能力*/
    @JvmField
    var  ability: Int?,

    /**麦带*/
    @JvmField
    var  roomBand: String?,

    /**礼物*/
    @JvmField
    var  gift: Gift?,

    /**盲盒礼物信息*/
    @JvmField
    var  boxWelvaLio: BoxWelvaLio?,

    /**轨迹资源*/
    @JvmField
    var  trajectoryResource: TrajectoryResource?

) : Struct
