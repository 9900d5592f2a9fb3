/*
 * Data class implementing lthrift Struct that holds two nullable medal detail strings.
 */
package com.tortevan.protocol.medal.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MedalActionTemplate (

  @JvmField
  var userMedalDetail: String?,

  @JvmField
  var singleMedalDetail: String?

): Struct
