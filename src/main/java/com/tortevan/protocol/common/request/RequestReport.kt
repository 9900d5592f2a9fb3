package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable; reportImPrivate nests the private-chat details from ReportImPrivate.
 */
data class RequestReport constructor(
  /** 举报类型 （1:私聊列表 2:用户主页 3:动态 4: 消息(个人) **/
  @JvmField var type: Int?,
  /** 举报对象ID **/
  @JvmField var bizId: String?,
  /** 投诉原因 **/
  @JvmField var reason: String?,
  /** 联系方式 **/
  @JvmField var contact: String?,
  /** 直播ID **/
  @JvmField var liveId: String?,
  /** 描述 **/
  @JvmField var remark: String?,
  /** 私聊的相关 **/
  @JvmField var reportImPrivate: ReportImPrivate?,
) : Struct
