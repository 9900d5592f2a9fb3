/*
 * Holds the private-chat details of a report: conversation, target, message and timestamp, all as
 * nullable strings.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

data class ReportImPrivate constructor(
  /** 会话ID **/
  @JvmField var formId: String?,
  /** 举报对象ID **/
  @JvmField var targetId: String?,
  /** 聊天消息ID **/
  @JvmField var msgId: String?,
  /** 时间戳 **/
  @JvmField var timestamp: String?,
) : Struct
