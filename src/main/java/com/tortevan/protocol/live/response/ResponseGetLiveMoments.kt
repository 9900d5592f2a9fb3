/*
 * Carries the live moments response as an lthrift Struct: result code, prompt, moment list, an
 * after cursor and a last-page flag.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.MomentInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class ResponseGetLiveMoments(@JvmField var rcode: Int?, @JvmField var prompt: Prompt?, @JvmField var momentInfos: List<MomentInfo>?, @JvmField var after: String?, @JvmField var isLastPage: Boolean?): Struct
