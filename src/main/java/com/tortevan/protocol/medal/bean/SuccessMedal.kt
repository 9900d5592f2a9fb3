/*
 * Data class implementing lthrift Struct for one medal. All of its properties are nullable vars
 * marked @JvmField, so Java sees them as plain public fields.
 */
package com.tortevan.protocol.medal.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SuccessMedal (

  @JvmField
  var medalId: String?,

  @JvmField
  var type: Int?,

  @JvmField
  var name: String?,

  @JvmField
  var colorImageUrl: String?,

  @JvmField
  var greyImageUrl: String?,

  @JvmField
  var level: Int?,

  @JvmField
  var successValue: Long?,

  @JvmField
  var taskId: String?

): Struct
