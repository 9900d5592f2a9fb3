/*
 * Request carrying a nullable, mutable list of Notification entries to set.
 */
package com.tortevan.protocol.common.request

import com.tortevan.protocol.common.Notification
import com.zentezo.quasafen.lthrift.Struct

data class RequestSetNotificationStatus constructor(
  /** 通知列表 **/
  @JvmField var notifications: MutableList<Notification>?,
) : Struct
