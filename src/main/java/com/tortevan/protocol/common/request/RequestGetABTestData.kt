/*
 * Field-less request; all instances compare equal, and the hash code and text are fixed by the
 * class.
 */
package com.tortevan.protocol.common.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetABTestData : Struct {
  override fun equals(other: Any?): Boolean = other is RequestGetABTestData

  override fun hashCode(): Int = RequestGetABTestData::class.java.hashCode()

  override fun toString(): String = "RequestGetABTestData()"
}
