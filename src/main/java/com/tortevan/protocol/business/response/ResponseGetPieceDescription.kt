/*
 * Carries a nullable list of fragment descriptions; a null list and an empty list are different
 * values.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.FragmentDescription
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetPieceDescription(
    @JvmField var description: List<FragmentDescription>?
) : Struct
