/*
 * Holds a nullable list of download URL strings as a Struct.
 */
package com.tortevan.protocol.user.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetDressResource(
  @JvmField var downLoadUrls: List<String>?
) : Struct
