/*
 * Mutable holder of two message strings, which default to empty, and an optional draw result,
 * which defaults to null.
 */
package com.dorvinia.cylavik.chat.message.models.bean

import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData

class PlatformBack(var enMsg: String = ""
	, var arMsg: String = ""
	, var pieceSocialDrawResult: PieceSocialDrawResultData? = null
)
