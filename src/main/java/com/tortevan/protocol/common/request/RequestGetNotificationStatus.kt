/*
 * Field-less request; equals holds for any two instances and hashCode comes from the class,
 * keeping the two consistent.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetNotificationStatus : Struct {
  override fun equals(other: Any?): Boolean = other is RequestGetNotificationStatus

  override fun hashCode(): Int = RequestGetNotificationStatus::class.java.hashCode()

  override fun toString(): String = "RequestGetNotificationStatus()"
}
