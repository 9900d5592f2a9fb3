package com.zentezo.quasafen.lthrift

import com.zentezo.component.quasafen.base.QuasaFen

/**
 * 默认超时时间
 */
private const val DEFAULT_TIMEOUT: Int = 60

/**
 * 返回 ITClient 的伴生对象
 */
fun QuasaFen.getClientCompanion():ITClient.Companion{
	// Lets callers reach the ITClient companion through an QuasaFen receiver.
	return ITClient
}
